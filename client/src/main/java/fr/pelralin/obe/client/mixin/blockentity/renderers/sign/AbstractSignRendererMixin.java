/*
 * Culls the text of class_10529 per side and can drop the sign body while still submitting its
 * text. Text on both paths goes through method_65828, so the facing test in obe$cancelSignText
 * also covers text that obe$cancelSubmit submits. Every push is matched by a pop, which leaves the
 * caller's pose stack as it was.
 */
package fr.pelralin.obe.client.mixin.blockentity.renderers.sign;

import com.llamalad7.mixinextras.sugar.Local;

import fr.pelralin.obe.client.compat.ModCompat;
import fr.pelralin.obe.client.config.SettingsManager;
import fr.pelralin.obe.client.renderer.blockentity.ext.BlockEntityRenderStateExt;
import fr.pelralin.obe.client.renderer.misc.RenderModeManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10529;
import net.minecraft.class_11659;
import net.minecraft.class_11683;
import net.minecraft.class_11971;
import net.minecraft.class_243;
import net.minecraft.class_2478;
import net.minecraft.class_2625;
import net.minecraft.class_2680;
import net.minecraft.class_3879;
import net.minecraft.class_4587;
import net.minecraft.class_4719;

import org.jetbrains.annotations.Nullable;
import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_10529.class)
public abstract class AbstractSignRendererMixin<S extends class_11971> {
	

	@Shadow public abstract void method_65828(class_11971 state, class_4587 poseStack, class_11659 collector, boolean isFrontText);
	@Shadow public abstract void method_65826(class_4587 poseStack, boolean isFrontText, class_243 vec3);
	@Shadow public abstract class_243 method_45790();
	@Shadow public abstract void method_65824(class_4587 poseStack, float z, class_2680 blockState);
	
	
	@Inject(
			method = "method_65828",
			at = @At("HEAD"),
			cancellable = true
    )
	public void obe$cancelSignText(
            class_11971 signRenderState,
            class_4587 poseStack,
            class_11659 submitNodeCollector,
            boolean isFrontText,
            CallbackInfo ci
	)
	{
		// The push keeps the test transform from leaking into the pose the original method starts
		// from.
		poseStack.method_22903();
		this.method_65826(poseStack, isFrontText, this.method_45790());
		
		// The grouping is (not shadow pass and facing) or culling off. With culling disabled, text
		// always renders. With it enabled, a shadow pass always cancels.
		if (!ModCompat.isShadowPass() && obe$isFacingCamera(poseStack) || !SettingsManager.SIGN_TEXT_CULLING.getValue()) {
			
			// Outside the shadow pass this side faces the camera, or culling is disabled: keep rendering
			
			poseStack.method_22909();
		}
		else {
			// The pop comes before cancel because the original method will not run to balance the
			// push.
			poseStack.method_22909();

			ci.cancel();
		}
	}

	/**
	 * Only links the block entity to the state. Although marked cancellable, it never cancels.
	 */
	@Inject(
			method = "method_74333",
			at = @At("HEAD"),
			cancellable = true
	)
	public void obe$cancelExtract(CallbackInfo ci, @Local S state, @Local class_2625 be) {
		((BlockEntityRenderStateExt) state).blockEntity(be);
	}

	@Inject(
			method = "method_65821",
			at = @At("HEAD"),
			cancellable = true
	)
	public void obe$cancelSubmit(
			class_11971 signRenderState,
			class_4587 poseStack,
			class_2680 blockState,
			class_2478 signBlock,
			class_4719 woodType,
			class_3879.class_9948 model,
			class_11683.@Nullable class_11792 crumblingOverlay,
			class_11659 submitNodeCollector,
			CallbackInfo ci
	){
		if (!RenderModeManager.shouldRenderEntity(!SettingsManager.OPTIMISED_SIGNS.getValue(), signRenderState)) {
			// cancel only flags the callback, so the lines below still run before the original
			// returns early.
			ci.cancel();
			
			// The block itself is skipped, but the text of both sides is still submitted
			poseStack.method_22903();
			
			this.method_65824(poseStack, -signBlock.method_49814(blockState), blockState);
			
			// Calling the shadowed method re-enters obe$cancelSignText, so each side is still
			// culled on its own.
			this.method_65828(signRenderState, poseStack, submitNodeCollector, true);
			this.method_65828(signRenderState, poseStack, submitNodeCollector, false);
			
			poseStack.method_22909();
		}
	}
	

    @Unique
    private static boolean obe$isFacingCamera(class_4587 poseStack) {
        Matrix4f pose = poseStack.method_23760().method_23761();
        
        class_4587.class_4665 topPose = poseStack.method_23760();
        Matrix3f normalMatrix = topPose.method_23762();
        
        Vector3f forwardVector = new Vector3f();
        // Column 2 of the normal matrix is the local +Z axis rotated into the pose's space.
        normalMatrix.getColumn(2, forwardVector); // Get the forward vector
        
        Vector3f pos = pose.transformPosition(0, 0, 0, new Vector3f());
        
        float dot = forwardVector.dot(pos);
        
        // Treats the pose-space origin as the viewpoint. For example, pos (0,0,-5) with forward
        // (0,0,1) gives dot -5, so true. Forward (0,0,-1) gives 5, so false.
        return dot < 0;
        
	}
}
