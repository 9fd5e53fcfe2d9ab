/*
 * Skips work in two head-hooked methods of class_11675 for block entities that RenderModeManager
 * rejects. The extract hook stores the block entity on its state through BlockEntityRenderStateExt
 * before deciding, and the submit hook tests that state.
 */
package fr.pelralin.obe.client.mixin.blockentity.renderers.coppergolemstatue;

import com.llamalad7.mixinextras.sugar.Local;

import fr.pelralin.obe.client.config.SettingsManager;
import fr.pelralin.obe.client.renderer.blockentity.ext.BlockEntityRenderStateExt;
import fr.pelralin.obe.client.renderer.misc.RenderModeManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11595;
import net.minecraft.class_11675;
import net.minecraft.class_11962;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_11675.class)
public abstract class CopperGolemStatueBlockRendererMixin {

	@Inject(
			method = "method_72955",
			at = @At("HEAD"),
			cancellable = true
	)
	public void obe$cancelSubmit(CallbackInfo ci, @Local class_11962 state) {

		// The inverted OPTIMISED_COPPER_GOLEMS value is passed into the check rather than combined
		// here. How a disabled setting affects rendering is therefore decided inside
		// shouldRenderEntity.
		if (!RenderModeManager.shouldRenderEntity(!SettingsManager.OPTIMISED_COPPER_GOLEMS.getValue(), state)) {
			ci.cancel();
		}

	}
	
	@Inject(
			method = "method_74372",
			at = @At("HEAD"),
			cancellable = true
	)
	public void obe$cancelExtract(CallbackInfo ci, @Local class_11962 state, @Local class_11595 be) {
		((BlockEntityRenderStateExt) state).blockEntity(be);

		// Cancelling at the head skips the whole rest of the target method, but the state keeps
		// the block entity stored above.
		if (!RenderModeManager.shouldRenderEntity(!SettingsManager.OPTIMISED_COPPER_GOLEMS.getValue(), be)) {
			// Early deletion
			
			ci.cancel();
		}
	}
}
