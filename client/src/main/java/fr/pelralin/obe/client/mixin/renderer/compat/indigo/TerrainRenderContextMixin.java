/*
 * Replaces the model that Indigo's terrain context buffers for a block, before the body of
 * bufferModel runs, using per-block-entity settings read through BlockEntityExt. Blocks whose
 * state fails method_31709 keep their model. The rest get a model from the shared manager when
 * drawn as terrain with a special renderer, or ResourceUtil's default model otherwise.
 */
package fr.pelralin.obe.client.mixin.renderer.compat.indigo;

import fr.pelralin.obe.client.renderer.blockentity.BlockEntityModelsManager;
import fr.pelralin.obe.client.renderer.blockentity.ext.BlockEntityExt;
import fr.pelralin.obe.client.renderer.misc.RenderModeManager;
import fr.pelralin.obe.client.resources.ResourceUtil;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.impl.client.indigo.renderer.render.AbstractTerrainRenderContext;
import net.fabricmc.fabric.impl.client.indigo.renderer.render.TerrainRenderContext;
import net.minecraft.class_1087;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Environment(EnvType.CLIENT)
@Pseudo
@Mixin(TerrainRenderContext.class)
public abstract class TerrainRenderContextMixin extends AbstractTerrainRenderContext {
    /**
     * One manager per render context, shared by every bufferModel call on it.
     */
    @Unique
    private final BlockEntityModelsManager obe$blockEntityModelsManager = new BlockEntityModelsManager();

    @ModifyVariable(
        method = "bufferModel",
        at = @At("HEAD"),
        argsOnly = true,
        ordinal = 0
    )
    public class_1087 obe$wrapRenderModel(class_1087 originalModel, class_1087 model, class_2680 state, class_2338 pos) {
        if(!state.method_31709()){
            return originalModel;
        }
        else {
            class_2586 be = this.blockInfo.blockView.method_8321(pos);

            // A null block entity casts to null, so the check below also covers a missing one.
            BlockEntityExt ext = (BlockEntityExt) be;
            // Without a block entity the model is left as it is
            if (ext != null) {
                // If any condition fails, the block falls to the default model, for example a
                // disabled or forced-entity block.
                if (ext.renderModeDelayed() == RenderModeManager.RenderMode.TERRAIN && ext.isSupported() && ext.isEnabled() && !ext.forceEntity()) {
                    // Terrain mode without a special renderer keeps the incoming model.
                    if (ext.hasSpecialRenderer()){
                        model = obe$blockEntityModelsManager.getModel(state, originalModel, be);
                    }
                }
                else{
                    model = ResourceUtil.getDefaultModel(be.method_11010());
                }
            }

            return model;
        }
    }
}
