/*
 * After a class_2573 block entity is constructed, flags it to render both ways and limits its
 * support to types registered under the banner kind.
 */
package fr.pelralin.obe.client.mixin.blockentity.banner;

import fr.pelralin.obe.client.registry.Registry;
import fr.pelralin.obe.client.renderer.blockentity.ext.BlockEntityExt;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2573;
import net.minecraft.class_2586;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_2573.class)
public class BannerBlockEntityMixin {
    /**
     * Banners are flagged to render both ways: the terrain draws the pole, the entity pass the
     * flag.
     */
    @Inject(method = "<init>(Lnet/minecraft/class_2338;Lnet/minecraft/class_2680;)V", at = @At("TAIL"))
    private void obe$init(final CallbackInfo ci)
    {
        final class_2586 be = ((class_2586) (Object) this);
        final BlockEntityExt ext = (BlockEntityExt)be;
        ext.renderBoth(true);
        // The subclass constructor finishes after the base one, so this runs after
        // BlockEntityMixin's init and its value wins. A type registered under any other kind, or
        // not at all, leaves this banner unsupported.
        ext.isSupported(Registry.isSupported("banner", be.method_11017()));
    }
}
