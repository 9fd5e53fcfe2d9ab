package fr.pelralin.obe.client.renderer.blockentity.ext;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2586;

/**
 * The link from a render state back to the block entity it was extracted from.
 */
@Environment(EnvType.CLIENT)
public interface BlockEntityRenderStateExt {
    void blockEntity(class_2586 blockEntity);
    class_2586 blockEntity();
}
