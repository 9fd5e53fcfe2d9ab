package fr.pelralin.obe.client.mixin.blockentity.lectern;

import com.llamalad7.mixinextras.sugar.Local;

import fr.pelralin.obe.client.config.SettingsManager;
import fr.pelralin.obe.client.renderer.blockentity.ext.BlockEntityExt;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3715;
import net.minecraft.class_3722;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Decides at construction, and again whenever the kept block entity gets a new state (a book put
 * on or taken off), whether this lectern's block entity rendering is skipped.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_3722.class)
public abstract class LecternBlockEntityMixin extends class_2586 {

	private LecternBlockEntityMixin(class_2591<?> type, class_2338 pos, class_2680 state) {
		super(type, pos, state);
	}

	@Shadow
	private class_1799 field_17388; // book

	@Inject(method = "<init>", at = @At("TAIL"))
	private void obe$init(CallbackInfo ci, @Local class_2680 state) {
		// Only register when constructed on the client thread
		if (!class_310.method_1551().method_18854()) return;

		BlockEntityExt ext = (BlockEntityExt) this;
		// Skips only when the state's class_3715.field_17366 property is false and both toggles
		// are on; a missing property counts as true. The settings are read only then, so later
		// changes leave existing lecterns as they were until their state changes.
		ext.shouldSkipRendering(
			!state.method_61767(class_3715.field_17366, true).booleanValue()
			&& SettingsManager.OPTIMISED_LECTERNS.getValue()
			&& SettingsManager.MOD_TOGGLE.getValue()
		);
	}

	@Override
	public void method_31664(class_2680 state) { // setCachedState
		super.method_31664(state);
		obe$init(null, state);
	}
}
