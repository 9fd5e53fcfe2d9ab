/*
 * Guards two methods of class_834 at their head, cancelling them while OPTIMISED_SHULKER_BOXES is
 * on and RenderModeManager rejects the object. Extraction attaches the block entity to its state
 * through BlockEntityRenderStateExt first, so submission can test the state on its own.
 */
package fr.pelralin.obe.client.mixin.blockentity.renderers.shulkerbox;

import com.llamalad7.mixinextras.sugar.Local;

import fr.pelralin.obe.client.config.SettingsManager;
import fr.pelralin.obe.client.renderer.blockentity.ext.BlockEntityRenderStateExt;
import fr.pelralin.obe.client.renderer.misc.RenderModeManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11970;
import net.minecraft.class_2627;
import net.minecraft.class_834;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_834.class)
public abstract class ShulkerBoxRendererMixin {
	
	@Inject(
			method = "method_3574",
			at = @At("HEAD"),
			cancellable = true
	)
	public void obe$cancelSubmit(CallbackInfo ci, @Local class_11970 state) {
		// The setting acts as a master switch: when it is false, nothing is cancelled.
		if (!RenderModeManager.shouldRenderEntity(state) && SettingsManager.OPTIMISED_SHULKER_BOXES.getValue()) {
			ci.cancel();
		}

	}
	
	@Inject(
			method = "method_74384",
			at = @At("HEAD"),
			cancellable = true
	)
	public void obe$cancelExtract(CallbackInfo ci, @Local class_11970 state, @Local class_2627 be) {
		((BlockEntityRenderStateExt) state).blockEntity(be);

		// The attachment above runs before this test, so it holds even when extraction stops here.
		if (!RenderModeManager.shouldRenderEntity(be) && SettingsManager.OPTIMISED_SHULKER_BOXES.getValue()) {
			// Early deletion

			ci.cancel();
		}
	}
}
