package fr.pelralin.obe.client.mixin.core;

import fr.pelralin.obe.client.renderer.blockentity.BlockEntityModelsManager;
import fr.pelralin.obe.client.resources.ResourceUtil;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1092;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_1092.class)
public class ModelManagerMixin {
    /**
     * Clears ResourceUtil's and BlockEntityModelsManager's caches at the end of method_18179, so
     * anything they cached before this point is looked up again afterwards.
     */
    @Inject(method = "method_18179", at = @At("TAIL"))
    private void obe$onTextureReloadComplete(CallbackInfo ci) {
        ResourceUtil.clearCache();
        BlockEntityModelsManager.clearCache();
    }
}
