/*
 * Replaces the vanilla bed renderer with one that gates both rendering stages on
 * RenderModeManager.shouldRenderEntity, using the OPTIMISED_BEDS setting read fresh on each call.
 * Extraction runs first: it links the block entity to the render state, then fills the state
 * through the parent only if allowed. Submission later checks the state itself, so each stage
 * decides separately whether to skip the parent's work.
 */
package fr.pelralin.obe.client.renderer.blockentity.bed;

import com.mojang.blaze3d.vertex.PoseStack;

import fr.pelralin.obe.client.config.SettingsManager;
import fr.pelralin.obe.client.renderer.blockentity.ext.BlockEntityRenderStateExt;
import fr.pelralin.obe.client.renderer.blockentity.misc.RenderModeManager;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.BedRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.state.BedRenderState;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.world.level.block.entity.BedBlockEntity;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class OBEBedRenderer extends BedRenderer {

    public OBEBedRenderer(BlockEntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public void submit(BedRenderState bedRenderState, PoseStack poseStack, SubmitNodeCollector submitNodeCollector, CameraRenderState cameraRenderState) {
        // The setting is negated, so true here means optimised beds are turned off.
        boolean optimizationsDisabled = !SettingsManager.OPTIMISED_BEDS.getValue();
        if (RenderModeManager.shouldRenderEntity(optimizationsDisabled, bedRenderState))
            super.submit(bedRenderState, poseStack, submitNodeCollector, cameraRenderState);
    }

    @Override
    public void extractRenderState(BedBlockEntity bedBlockEntity, BedRenderState bedRenderState, float tickDelta, Vec3 vec3, ModelFeatureRenderer.@Nullable CrumblingOverlay crumblingOverlay) {
        ((BlockEntityRenderStateExt) bedRenderState).blockEntity(bedBlockEntity);
        // The block entity is attached before this check, so the state holds it even when the
        // parent extraction is skipped.
        boolean optimizationsDisabled = !SettingsManager.OPTIMISED_BEDS.getValue();
        if (RenderModeManager.shouldRenderEntity(optimizationsDisabled, bedBlockEntity))
            super.extractRenderState(bedBlockEntity, bedRenderState, tickDelta, vec3, crumblingOverlay);
    }
}
