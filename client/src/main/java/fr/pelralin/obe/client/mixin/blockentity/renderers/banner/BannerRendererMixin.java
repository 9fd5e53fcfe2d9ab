/*
 * Lets optimised banners skip the vanilla block-entity submit. When
 * RenderModeManager.shouldRenderEntity declines the render state, the submit is cancelled and only
 * the flag is drawn, using the standing or wall flag model to match the state. Extraction first
 * stores the block entity on the render state, so later code given only the state can reach it.
 */
package fr.pelralin.obe.client.mixin.blockentity.renderers.banner;

import com.llamalad7.mixinextras.sugar.Local;

import fr.pelralin.obe.client.config.SettingsManager;
import fr.pelralin.obe.client.renderer.blockentity.ext.BlockEntityRenderStateExt;
import fr.pelralin.obe.client.renderer.misc.RenderModeManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10377;
import net.minecraft.class_10378;
import net.minecraft.class_1088;
import net.minecraft.class_11659;
import net.minecraft.class_11683;
import net.minecraft.class_11701;
import net.minecraft.class_11949;
import net.minecraft.class_12075;
import net.minecraft.class_1767;
import net.minecraft.class_2573;
import net.minecraft.class_4587;
import net.minecraft.class_4608;
import net.minecraft.class_4730;
import net.minecraft.class_7833;
import net.minecraft.class_823;
import net.minecraft.class_9307;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_823.class)
public abstract class BannerRendererMixin {

	@Shadow
    public class_11701 field_61779; // atlasManager

	@Shadow
	public class_10378 field_55154; // standingModel
	@Shadow
	public class_10378 field_55155; // wallModel
	@Shadow
	public class_10377 field_55156; // standingFlagModel
	@Shadow
	public class_10377 field_55157; // wallFlagModel

	@Inject(method = "method_3546", at = @At("HEAD"), cancellable = true) //submit
	public void obe$cancelSubmit(class_11949 state, class_4587 matrices, class_11659 cmd, class_12075 cameraRenderState, CallbackInfo ci) {
		// The first argument is the negated OPTIMISED_BANNERS value, read on every call, so
		// changing the setting affects the next submit.
		boolean shouldRender = RenderModeManager.shouldRenderEntity(
			!SettingsManager.OPTIMISED_BANNERS.getValue(),
			state);
		if (!shouldRender) {
			// Cancelling only marks the callback; the rest of this handler still runs and submits
			// the flag in vanilla's place.
			ci.cancel();

			class_10378 model;
			class_10377 flag;
			// field_62664 selects the standing pair, otherwise the wall pair.
			if (state.field_62664) { //standing
				model = field_55154;
				flag = field_55156;
			} else {
				model = field_55155;
				flag = field_55157;
			}

			// The state supplies, in order, the light, rotation, yaw, base colour, pattern layers
			// and break progress; the overlay is class_4608.field_21444 and the order is 0.
			BannerRendererMixin.obe$submitBanner(
				field_61779, 
				matrices, 
				cmd, 
				state.field_62676, 
				class_4608.field_21444, 
				state.field_62663, 
				model, 
				flag,
				state.field_62662, 
				state.field_62660, 
				state.field_62661, 
				state.field_62677,
				0);
		}

	}

	/**
	 * Builds the flag's transform on its own pushed matrix and submits it through
	 * class_823.method_23802 with the material class_1088.field_20847.
	 */
	@Unique
	private static void obe$submitBanner(class_11701 atlasManager, class_4587 matrices, class_11659 cmd, int lightCoords, int overlayCoords, float rotationDegrees, class_10378 model, class_10377 flagModel, float yaw, class_1767 baseColor, class_9307 patternLayers, class_11683.@Nullable class_11792 breakProgress, int order) {
		matrices.method_22903(); // push
		// Moves to the centre of the block in X and Z before rotating, so the rotation turns the
		// flag about the block's middle.
		matrices.method_46416(0.5F, 0.0F, 0.5F); // translate
		matrices.method_22907(class_7833.field_40716.rotationDegrees(rotationDegrees)); // multiply
		// Scales to two thirds; the negative Y and Z factors flip those axes.
		matrices.method_22905(0.6666667F, -0.6666667F, -0.6666667F); // scale
		class_4730 material = class_1088.field_20847; // baseMaterial
		class_823.method_23802(atlasManager, matrices, cmd, lightCoords, overlayCoords, flagModel, yaw, material, true, baseColor, patternLayers, false, breakProgress, order);
		// Pops what was pushed, so the caller's matrix stack ends as it started.
		matrices.method_22909(); // pop
	}

	/**
	 * Only stores the block entity on the state; extraction itself goes on unchanged.
	 */
	@Inject(method = "method_74337", at = @At("HEAD"), cancellable = true) //extractRenderState
	public void obe$cancelExtract(CallbackInfo ci, @Local class_11949 state, @Local class_2573 be) {
		((BlockEntityRenderStateExt) state).blockEntity(be);
	}
}
