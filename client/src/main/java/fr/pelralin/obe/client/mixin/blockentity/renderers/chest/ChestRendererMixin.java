/*
 * Skips work in two head-hooked methods of class_826 when RenderModeManager says the block entity
 * should not render and the OPTIMISED_CHESTS setting is on. The extract hook first stores the
 * block entity on its render state through BlockEntityRenderStateExt, so the state carries it even
 * when the rest of extraction is skipped. The submit hook then tests only the state.
 */
package fr.pelralin.obe.client.mixin.blockentity.renderers.chest;

import com.llamalad7.mixinextras.sugar.Local;

import fr.pelralin.obe.client.config.SettingsManager;
import fr.pelralin.obe.client.renderer.blockentity.ext.BlockEntityRenderStateExt;
import fr.pelralin.obe.client.renderer.misc.RenderModeManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11959;
import net.minecraft.class_2586;
import net.minecraft.class_2618;
import net.minecraft.class_826;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_826.class)
public abstract class ChestRendererMixin<T extends class_2586 & class_2618> {

	@Inject(
			method = "method_74367",
			at = @At("HEAD"),
			cancellable = true
	)
	public void obe$cancelSubmit(CallbackInfo ci, @Local class_11959 state) {

		// Both conditions must hold to cancel, so with the setting off the original method always
		// runs, whatever the check returns.
		if (!RenderModeManager.shouldRenderEntity(state) && SettingsManager.OPTIMISED_CHESTS.getValue()) {
			ci.cancel();
		}

	}
	
	@Inject(
			method = "method_74365",
			at = @At("HEAD"),
			cancellable = true
	)
	public void obe$cancelExtract(CallbackInfo ci, @Local class_11959 state, @Local T be) {
		((BlockEntityRenderStateExt) state).blockEntity(be);

		// The link on the state is made before this test, so cancelling still leaves the block
		// entity attached.
		if (!RenderModeManager.shouldRenderEntity(be) && SettingsManager.OPTIMISED_CHESTS.getValue()) {
			// Early deletion
			
			ci.cancel();
		}
	}

}
