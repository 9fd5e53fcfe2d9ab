/*
 * Skips bed block-entity rendering whenever RenderModeManager.shouldRenderEntity declines, with
 * the negated OPTIMISED_BEDS value as its first argument. The check happens twice: extraction asks
 * about the block entity and submit asks about the render state, so a state that was extracted can
 * still be dropped at submit. The setting is read on every call.
 */
package fr.pelralin.obe.client.mixin.blockentity.renderers.bed;

import com.llamalad7.mixinextras.sugar.Local;

import fr.pelralin.obe.client.config.SettingsManager;
import fr.pelralin.obe.client.renderer.blockentity.ext.BlockEntityRenderStateExt;
import fr.pelralin.obe.client.renderer.misc.RenderModeManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11952;
import net.minecraft.class_2587;
import net.minecraft.class_825;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_825.class)
public abstract class BedRendererMixin {

	@Inject(method = "method_3557", at = @At("HEAD"), cancellable = true)
	public void obe$cancelSubmit(CallbackInfo ci, @Local class_11952 state) {		
		// Submit asks about the render state, which reaches its block entity through the slot
		// filled during extraction.
		boolean shouldRender = RenderModeManager.shouldRenderEntity(
            !SettingsManager.OPTIMISED_BEDS.getValue(),
            state);
		if (!shouldRender) {
			ci.cancel();
		} 
	}

	@Inject(method = "method_74344", at = @At("HEAD"), cancellable = true) //extractRenderState
	public void obe$cancelExtract(CallbackInfo ci, @Local class_11952 state, @Local class_2587 be) {		
		((BlockEntityRenderStateExt) state).blockEntity(be);
		// The block entity is attached before this check, so the state holds it even when
		// extraction is cancelled.
		boolean shouldRender = RenderModeManager.shouldRenderEntity(
            !SettingsManager.OPTIMISED_BEDS.getValue(),
            be);
		if (!shouldRender) {
			ci.cancel();
		}
	}
}
