// Stand-in for Fabric API's Indigo TerrainRenderContext: buffers a block's model into the section's mesh.
package net.fabricmc.fabric.impl.client.indigo.renderer.render;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_10889;
import net.minecraft.class_1087;
import net.minecraft.class_11517;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_4696;
import net.minecraft.class_5819;
import net.minecraft.class_777;
import net.minecraft.class_853;

public class TerrainRenderContext extends AbstractTerrainRenderContext {
    private final class_11517 mesh;

    public TerrainRenderContext(class_853 region, class_11517 mesh) {
        this.blockInfo.blockView = region;
        this.mesh = mesh;
    }

    public void bufferModel(class_1087 model, class_2680 state, class_2338 pos) {
        List<class_10889> parts = new ArrayList<>();
        model.method_68513(class_5819.method_43047(), parts);
        for (class_10889 part : parts) {
            // Each side's quads are kept with no culling against neighbours as in Indigo, and no
            // lighting or colour is applied.
            for (class_2350 side : new class_2350[] {null, class_2350.field_11033, class_2350.field_11036, class_2350.field_11043,
                    class_2350.field_11035, class_2350.field_11039, class_2350.field_11034}) {
                for (class_777 quad : part.method_68509(side)) {
                    mesh.quads.add(new class_11517.Quad(pos, class_4696.method_23679(state), quad));
                }
            }
        }
    }
}
