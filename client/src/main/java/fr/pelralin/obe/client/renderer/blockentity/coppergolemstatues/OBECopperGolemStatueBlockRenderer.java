/*
 * Copper golem statue renderer that only lets vanilla extraction and submission run when
 * RenderModeManager allows them. Both checks also receive the inverted OPTIMISED_COPPER_GOLEMS
 * setting. Extraction always attaches the block entity to the state before deciding.
 */
package fr.pelralin.obe.client.renderer.blockentity.coppergolemstatues;

import com.mojang.blaze3d.vertex.PoseStack;

import fr.pelralin.obe.client.config.SettingsManager;
import fr.pelralin.obe.client.renderer.blockentity.ext.BlockEntityRenderStateExt;
import fr.pelralin.obe.client.renderer.blockentity.misc.RenderModeManager;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.CopperGolemStatueBlockRenderer;
import net.minecraft.client.renderer.blockentity.state.CopperGolemStatueRenderState;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.world.level.block.entity.CopperGolemStatueBlockEntity;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class OBECopperGolemStatueBlockRenderer extends CopperGolemStatueBlockRenderer {
    public OBECopperGolemStatueBlockRenderer(BlockEntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public void submit(CopperGolemStatueRenderState renderState, PoseStack poseStack, SubmitNodeCollector submitNodeCollector, CameraRenderState cameraState) {
        // With OPTIMISED_COPPER_GOLEMS on, false is passed as the leading argument; with it off,
        // true is passed. The setting is read again here, so a change between extraction and
        // submission gives the two calls different flags.
        if(RenderModeManager.shouldRenderEntity(!SettingsManager.OPTIMISED_COPPER_GOLEMS.getValue(), renderState)) super.submit(renderState, poseStack, submitNodeCollector, cameraState);
    }

    @Override
    public void extractRenderState(CopperGolemStatueBlockEntity blockEntity, CopperGolemStatueRenderState reusedState, float partialTicks, Vec3 vec, ModelFeatureRenderer.@Nullable CrumblingOverlay breakProgress) {
        ((BlockEntityRenderStateExt)reusedState).blockEntity(blockEntity);
        // The same inverted setting as in submit is passed together with the entity. The entity is
        // attached first, so the state holds it even when vanilla extraction is skipped.
        if(RenderModeManager.shouldRenderEntity(!SettingsManager.OPTIMISED_COPPER_GOLEMS.getValue(), blockEntity)) super.extractRenderState(blockEntity, reusedState, partialTicks, vec, breakProgress);
    }
}
