// Stand-in for the game's SectionBuilder: compiles one section of the world into a mesh, through Indigo's terrain context.
package net.minecraft;

import net.fabricmc.fabric.impl.client.indigo.renderer.render.TerrainRenderContext;

public class class_9810 {
    public class_11517 method_60904(class_4076 sectionPos, class_853 region) {
        class_11517 mesh = new class_11517();
        TerrainRenderContext context = new TerrainRenderContext(region, mesh);
        class_776 blockRenderManager = class_310.method_1551().method_1541();
        for (int i = 0; i < 4096; i++) {
            class_2338 pos = new class_2338(sectionPos.x() * 16 + (i & 15), sectionPos.y() * 16 + (i >> 8), sectionPos.z() * 16 + (i >> 4 & 15));
            class_2680 state = region.method_8320(pos);
            if (state == null) {
                continue;
            }
            if (state.method_31709() && region.method_8321(pos) != null) {
                mesh.blockEntities.add(region.method_8321(pos));
            }
            // This stub meshes no fluids, unlike the game's section builder, which also renders
            // each block's non-empty fluid state.
            if (state.method_26217() == class_2464.field_11458) {
                class_1087 model = blockRenderManager.method_3349(state);
                context.bufferModel(model, state, pos);
            }
        }
        return mesh;
    }
}
