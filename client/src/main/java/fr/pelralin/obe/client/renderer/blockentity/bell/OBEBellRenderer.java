/*
 * Bell renderer that gates both vanilla rendering stages behind RenderModeManager. Extraction
 * first attaches the block entity to the reused state, then runs vanilla extraction only if the
 * entity passes the check. Submission runs vanilla drawing only if the state passes.
 */
package fr.pelralin.obe.client.renderer.blockentity.bell;

import com.mojang.blaze3d.vertex.PoseStack;

import fr.pelralin.obe.client.renderer.blockentity.ext.BlockEntityRenderStateExt;
import fr.pelralin.obe.client.renderer.blockentity.misc.RenderModeManager;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.BellRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.state.BellRenderState;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.world.level.block.entity.BellBlockEntity;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class OBEBellRenderer extends BellRenderer {
    public OBEBellRenderer(BlockEntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public void submit(BellRenderState renderState, PoseStack poseStack, SubmitNodeCollector submitNodeCollector, CameraRenderState cameraState) {
        // The state is judged separately from the entity. When this check fails, nothing for this
        // bell is sent to the collector.
        if(RenderModeManager.shouldRenderEntity(renderState)) super.submit(renderState, poseStack, submitNodeCollector, cameraState);
    }

    @Override
    public void extractRenderState(BellBlockEntity blockEntity, BellRenderState reusedState, float partialTicks, Vec3 vec, ModelFeatureRenderer.@Nullable CrumblingOverlay breakProgress) {
        ((BlockEntityRenderStateExt)reusedState).blockEntity(blockEntity);
        // The entity is attached before the check, so it is set on every call. When the check
        // fails, the state's other fields stay as they were on entry.
        if(RenderModeManager.shouldRenderEntity(blockEntity)) super.extractRenderState(blockEntity, reusedState, partialTicks, vec, breakProgress);
    }
}
