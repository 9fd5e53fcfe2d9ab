/*
 * Skull renderer that lets vanilla skull rendering run only where RenderModeManager approves.
 * Extraction attaches the block entity to the state, then conditionally fills it from vanilla.
 * Submission conditionally draws based on a check of that state.
 */
package fr.pelralin.obe.client.renderer.blockentity.skull;

import com.mojang.blaze3d.vertex.PoseStack;

import fr.pelralin.obe.client.renderer.blockentity.ext.BlockEntityRenderStateExt;
import fr.pelralin.obe.client.renderer.blockentity.misc.RenderModeManager;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.SkullBlockRenderer;
import net.minecraft.client.renderer.blockentity.state.SkullBlockRenderState;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.world.level.block.entity.SkullBlockEntity;
import net.minecraft.world.phys.Vec3;

import org.jspecify.annotations.Nullable;

public class OBESkullBlockRenderer extends SkullBlockRenderer {
	public OBESkullBlockRenderer(BlockEntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public void submit(SkullBlockRenderState renderState, PoseStack poseStack, SubmitNodeCollector submitNodeCollector,
					   CameraRenderState cameraState) {
		// A failed state check skips the vanilla submit entirely, so no skull geometry is queued
		// for this state.
		if (RenderModeManager.shouldRenderEntity(renderState))
			super.submit(renderState, poseStack, submitNodeCollector, cameraState);
	}

	@Override
	public void extractRenderState(SkullBlockEntity blockEntity, SkullBlockRenderState reusedState, float partialTicks, Vec3 vec,
								   ModelFeatureRenderer.@Nullable CrumblingOverlay breakProgress) {
		((BlockEntityRenderStateExt) reusedState).blockEntity(blockEntity);
		// The block entity is handed to the state unconditionally beforehand. When this check
		// fails, super never runs and the state's vanilla fields are left untouched.
		if (RenderModeManager.shouldRenderEntity(blockEntity))
			super.extractRenderState(blockEntity, reusedState, partialTicks, vec, breakProgress);
	}
}
