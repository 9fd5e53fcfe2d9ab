/*
 * Gives the block entity render state a slot for the block entity it was extracted from; the
 * renderer mixins fill it during extraction so later code holding only the state can reach it. The
 * slot stays null until set.
 */
package fr.pelralin.obe.client.mixin.blockentity.ext;

import fr.pelralin.obe.client.renderer.blockentity.ext.BlockEntityRenderStateExt;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11954;
import net.minecraft.class_2586;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Environment(EnvType.CLIENT)
@Mixin(class_11954.class)
public abstract class BlockEntityRenderStateMixin implements BlockEntityRenderStateExt {

    @Unique
    private class_2586 obe$blockEntity;

    @Override
	public void blockEntity(class_2586 blockEntity) {
        this.obe$blockEntity = blockEntity;
    }

	@Override
	public class_2586 blockEntity() {
		return this.obe$blockEntity;
	}
}
