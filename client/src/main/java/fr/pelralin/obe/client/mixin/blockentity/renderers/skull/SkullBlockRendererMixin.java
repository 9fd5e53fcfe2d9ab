/*
 * Cancels two head-hooked methods of class_836 while OPTIMISED_SKULLS is on and RenderModeManager
 * rejects the object. The extract hook stores the block entity on its state via
 * BlockEntityRenderStateExt before checking, and the submit hook relies on the state alone.
 */
package fr.pelralin.obe.client.mixin.blockentity.renderers.skull;

import com.llamalad7.mixinextras.sugar.Local;

import fr.pelralin.obe.client.config.SettingsManager;
import fr.pelralin.obe.client.renderer.blockentity.ext.BlockEntityRenderStateExt;
import fr.pelralin.obe.client.renderer.misc.RenderModeManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11972;
import net.minecraft.class_2631;
import net.minecraft.class_836;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_836.class)
public abstract class SkullBlockRendererMixin {

	@Inject(
			method = "method_3577",
			at = @At("HEAD"),
			cancellable = true
	)
	public void obe$cancelSubmit(CallbackInfo ci, @Local class_11972 state) {

		// With OPTIMISED_SKULLS false, this never cancels, and the original submit always runs.
		if (!RenderModeManager.shouldRenderEntity(state) && SettingsManager.OPTIMISED_SKULLS.getValue()) {
			ci.cancel();
		}

	}
	
	@Inject(
			method = "method_74386",
			at = @At("HEAD"),
			cancellable = true
	)
	public void obe$cancelExtract(CallbackInfo ci, @Local class_11972 state, @Local class_2631 be) {
		((BlockEntityRenderStateExt) state).blockEntity(be);

		// The block entity is stored on the state above before this check, so it is there even
		// when extraction is cut short.
		if (!RenderModeManager.shouldRenderEntity(be) && SettingsManager.OPTIMISED_SKULLS.getValue()) {
			// Early deletion
			
			ci.cancel();
		}
	}
}
