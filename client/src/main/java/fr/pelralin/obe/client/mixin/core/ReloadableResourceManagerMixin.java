/*
 * Hooks the client's reloadable resource manager so the shared ResourceUtil cache is emptied at
 * the start of method_18232, before its own body runs.
 */
package fr.pelralin.obe.client.mixin.core;

import fr.pelralin.obe.client.resources.ResourceUtil;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3304;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_3304.class)
public class ReloadableResourceManagerMixin {

    // Drop cached resources whenever a resource reload starts
    @Inject(method = "method_18232", at = @At("HEAD"))
    public void obe$reloadResources(CallbackInfoReturnable<?> cir) {
        // The callback never cancels or sets a return value, so the original reload proceeds
        // unchanged after the cache is cleared.
        ResourceUtil.clearCache();
    }

}
