// Stand-in for Fabric API's Indigo AbstractTerrainRenderContext (with its block info).
package net.fabricmc.fabric.impl.client.indigo.renderer.render;

import net.minecraft.class_853;

public abstract class AbstractTerrainRenderContext {
    protected final BlockRenderInfo blockInfo = new BlockRenderInfo();

    public static class BlockRenderInfo {
        public class_853 blockView;
    }
}
