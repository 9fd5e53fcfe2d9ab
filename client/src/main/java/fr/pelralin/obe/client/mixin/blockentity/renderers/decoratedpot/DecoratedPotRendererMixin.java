/*
 * Lets class_8188 skip its head-hooked methods when RenderModeManager rejects the block entity and
 * OPTIMISED_DECORATED_POTS is enabled. The extract hook records the block entity on its state via
 * BlockEntityRenderStateExt before checking, and the submit hook later checks the state alone.
 */
package fr.pelralin.obe.client.mixin.blockentity.renderers.decoratedpot;

import com.llamalad7.mixinextras.sugar.Local;

import fr.pelralin.obe.client.config.SettingsManager;
import fr.pelralin.obe.client.renderer.blockentity.ext.BlockEntityRenderStateExt;
import fr.pelralin.obe.client.renderer.misc.RenderModeManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11963;
import net.minecraft.class_8172;
import net.minecraft.class_8188;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_8188.class)
public abstract class DecoratedPotRendererMixin {

	@Inject(
			method = "method_49344",
			at = @At("HEAD"),
			cancellable = true
	)
	public void obe$cancelSubmit(CallbackInfo ci, @Local class_11963 state) {

		// When the setting is off this is always false, and the original submit runs unchanged.
		if (!RenderModeManager.shouldRenderEntity(state) && SettingsManager.OPTIMISED_DECORATED_POTS.getValue()) {
			ci.cancel();
		}

	}
	
	@Inject(
			method = "method_74373",
			at = @At("HEAD"),
			cancellable = true
	)
	public void obe$cancelExtract(CallbackInfo ci, @Local class_11963 state, @Local class_8172 be) {
		((BlockEntityRenderStateExt) state).blockEntity(be);

		// The block entity is tested here rather than the state, and the record above happens
		// whether or not this cancels.
		if (!RenderModeManager.shouldRenderEntity(be) && SettingsManager.OPTIMISED_DECORATED_POTS.getValue()) {
			// Early deletion
			
			ci.cancel();
		}
	}
}
