/*
 * Decorated pot renderer that wraps vanilla extraction and submission in RenderModeManager checks.
 * Extraction attaches the pot's block entity to the reused state and fills the rest only if the
 * entity passes. Submission then draws only if the state passes its own check.
 */
package fr.pelralin.obe.client.renderer.blockentity.decoratedpot;

import com.mojang.blaze3d.vertex.PoseStack;

import fr.pelralin.obe.client.renderer.blockentity.ext.BlockEntityRenderStateExt;
import fr.pelralin.obe.client.renderer.blockentity.misc.RenderModeManager;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.DecoratedPotRenderer;
import net.minecraft.client.renderer.blockentity.state.DecoratedPotRenderState;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.world.level.block.entity.DecoratedPotBlockEntity;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class OBEDecoratedPotRenderer extends DecoratedPotRenderer {
    public OBEDecoratedPotRenderer(BlockEntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public void submit(DecoratedPotRenderState renderState, PoseStack poseStack, SubmitNodeCollector submitNodeCollector, CameraRenderState cameraState) {
        // This is a second, state-based check after extraction. If it fails, the pot contributes
        // nothing to the collector.
        if(RenderModeManager.shouldRenderEntity(renderState)) super.submit(renderState, poseStack, submitNodeCollector, cameraState);
    }

    @Override
    public void extractRenderState(DecoratedPotBlockEntity blockEntity, DecoratedPotRenderState reusedState, float partialTicks, Vec3 vec, ModelFeatureRenderer.@Nullable CrumblingOverlay breakProgress) {
        ((BlockEntityRenderStateExt)reusedState).blockEntity(blockEntity);
        // The cast assumes the state type implements BlockEntityRenderStateExt; otherwise it
        // throws ClassCastException. Attachment precedes the check, so it happens even when the
        // vanilla fill is skipped.
        if(RenderModeManager.shouldRenderEntity(blockEntity)) super.extractRenderState(blockEntity, reusedState, partialTicks, vec, breakProgress);
    }
}
