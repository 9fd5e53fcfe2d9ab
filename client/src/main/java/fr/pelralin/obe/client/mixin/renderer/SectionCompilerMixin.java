/*
 * Wraps three calls inside method_60904 of class_9810 so section meshing can swap block entity
 * shapes and models. The method_8320 wrap stores region.method_8321(pos) in the shared "be" slot
 * before delegating. The two later wraps read that slot, so each sees whatever the most recent
 * method_8320 call stored. The shape wrap lets RenderModeManager update the entity for the section
 * and returns field_11458 for enabled, supported entities whose delayed mode is TERRAIN. The model
 * wrap picks a model by mode and flags, falling back to ResourceUtil's default model.
 */
package fr.pelralin.obe.client.mixin.renderer;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;
import com.llamalad7.mixinextras.sugar.Share;
import com.llamalad7.mixinextras.sugar.ref.LocalRef;

import fr.pelralin.obe.client.renderer.blockentity.BlockEntityModelsManager;
import fr.pelralin.obe.client.renderer.blockentity.ext.BlockEntityExt;
import fr.pelralin.obe.client.renderer.misc.RenderModeManager;
import fr.pelralin.obe.client.resources.ResourceUtil;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1087;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_4076;
import net.minecraft.class_776;
import net.minecraft.class_853;
import net.minecraft.class_9810;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;

@Environment(EnvType.CLIENT)
@Mixin(class_9810.class)
public abstract class SectionCompilerMixin {

    /**
     * One manager per class_9810 instance, created with it and read only by obe$wrapRenderModel.
     */
    @Unique
    private final BlockEntityModelsManager obe$blockEntityModelsManager = new BlockEntityModelsManager();

    /**
     * Captures the BlockEntity at the position during the getBlockState
     * call.
     */
    @WrapOperation(method = "method_60904", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_853;method_8320(Lnet/minecraft/class_2338;)Lnet/minecraft/class_2680;"))
    private class_2680 obe$getBlockState(
            final class_853 region,
            final class_2338 pos,
            final Operation<class_2680> original,
            @Share("be") LocalRef<class_2586> beRef) {
        // Stored before delegating so the later wraps in the same pass can read it; they treat
        // null as no block entity.
        beRef.set(region.method_8321(pos));
        return original.call(region, pos);
    }

    @WrapOperation(method = "method_60904", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_2680;method_26217()Lnet/minecraft/class_2464;"))
    private class_2464 obe$getRenderShape(
            final class_2680 state,
            final Operation<class_2464> original,
            @Share("be") LocalRef<class_2586> beRef, @Local class_4076 sectionPos) {
        // States for which method_31709() is false skip the slot entirely and keep the original
        // shape.
        if (state.method_31709()) {
            class_2586 be = beRef.get();
            // Casting null gives null, so the null check covers a missing entity; a non-null
            // class_2586 without BlockEntityExt would throw here.
            BlockEntityExt ext = (BlockEntityExt) be;
            if (ext != null && ext.isSupported()) {
                // Runs for every supported entity each time its section is meshed, whatever its
                // current mode.
                RenderModeManager.updateBlockEntityOnChunkRemesh(ext, sectionPos);
                if (ext.isEnabled()
                        && ext.renderModeDelayed() == RenderModeManager.RenderMode.TERRAIN) {
                    // Skip the entity renderer because we are on terrain mode
                    // It will be rendered as terrain
                    return class_2464.field_11458;
                }
            }
        }

        return original.call(state);
    }

    /**
     * Wraps the getBlockModel call to switch between default and special
     * models.
     */
    @WrapOperation(method = "method_60904", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_776;method_3349(Lnet/minecraft/class_2680;)Lnet/minecraft/class_1087;"))
    public class_1087 obe$wrapRenderModel(
            final class_776 instance,
            final class_2680 state,
            final Operation<class_1087> original,
            @Share("be") LocalRef<class_2586> beRef) {
        // The original lookup always runs first, so its result is at hand both as the return value
        // and as input to getModel.
        class_1087 originalModel = original.call(instance, state);
        if (state.method_31709()) {
            class_1087 model = originalModel;

            class_2586 be = beRef.get();
            BlockEntityExt ext = (BlockEntityExt) be;

            if (ext != null) {
                // Example: TERRAIN, supported, enabled and not forceEntity with hasSpecialRenderer
                // false keeps originalModel; failing any one of the four conditions switches to
                // the default model.
                if (
                // We are in terrain mode not entity mode
                ext.renderModeDelayed() == RenderModeManager.RenderMode.TERRAIN
                        // BlockEntity is supported
                        && ext.isSupported()
                        // BlockEntityExt is enabled and not forcing entity rendering
                        && ext.isEnabled() && !ext.forceEntity()) {
                    if (ext.hasSpecialRenderer()) { // Needs a different model than the default one
                        // A null result from getModel is replaced by the default model below.
                        model = obe$blockEntityModelsManager.getModel(state, originalModel, be);
                    }
                } else { // Fallback mode, still show the block if entity rendering is disabled somehow
                    model = ResourceUtil.getDefaultModel(be.method_11010());
                }
            }

            // Catches a null from either branch, including a null originalModel, so a block entity
            // state never yields a null model here.
            if (model == null) {
                model = ResourceUtil.getDefaultModel(be.method_11010());
            }

            return model;
        }
        // States for which method_31709() is false always get the unchanged model.
        return originalModel;
    }
}
