/*
 * Cancels bell extraction and submission only when OPTIMISED_BELLS is on and
 * RenderModeManager.shouldRenderEntity returns false. Extraction asks about the block entity, and
 * submit asks about the render state. With the setting off, neither step is ever cancelled.
 */
package fr.pelralin.obe.client.mixin.blockentity.renderers.bell;

import com.llamalad7.mixinextras.sugar.Local;

import fr.pelralin.obe.client.config.SettingsManager;
import fr.pelralin.obe.client.renderer.blockentity.ext.BlockEntityRenderStateExt;
import fr.pelralin.obe.client.renderer.misc.RenderModeManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11953;
import net.minecraft.class_3721;
import net.minecraft.class_3880;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_3880.class)
public abstract class BellRendererMixin {

	@Inject(method = "method_17139", at = @At("HEAD"), cancellable = true) //submit
	public void obe$cancelSubmit(CallbackInfo ci, @Local class_11953 state) {		
		// The manager is asked before the setting is read, so this call runs even when
		// optimisation is off.
		boolean shouldRender = RenderModeManager.shouldRenderEntity(state);
		if (!shouldRender && SettingsManager.OPTIMISED_BELLS.getValue()) {
			ci.cancel();
		} 
	}

	@Inject(method = "method_74347", at = @At("HEAD"), cancellable = true) //extractRenderState
	public void obe$cancelExtract(CallbackInfo ci, @Local class_11953 state, @Local class_3721 be) {		
		((BlockEntityRenderStateExt) state).blockEntity(be);
		// The block entity is attached first, so the state carries it whether or not extraction is
		// cancelled.
		boolean shouldRender = RenderModeManager.shouldRenderEntity(be);
		if (!shouldRender && SettingsManager.OPTIMISED_BELLS.getValue()) {
			ci.cancel();
		}
	}
}
