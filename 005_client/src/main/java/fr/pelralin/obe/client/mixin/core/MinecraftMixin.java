package fr.pelralin.obe.client.mixin.core;

import fr.pelralin.obe.client.util.ResourceUtil;

import net.minecraft.server.packs.resources.ReloadableResourceManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Hooks the resource manager directly, so every reload it creates triggers this clear.
 */
@Mixin(value = ReloadableResourceManager.class)
public class MinecraftMixin {

    // Drop cached resources whenever a resource reload starts
    @Inject(method = "createReload", at = @At("HEAD"))
    public void obe$reloadResources(CallbackInfo cir) {
        // Runs at HEAD, before the reload is built, so the cache is emptied first.
        ResourceUtil.clearCache();
    }

}
