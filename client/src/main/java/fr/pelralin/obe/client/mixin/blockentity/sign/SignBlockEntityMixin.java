/*
 * After the class_2625 constructor completes, sets renderBoth to true and sets the supported flag
 * from Registry under the "sign" key. Only when that first lookup says unsupported does it look
 * again under "hanging_sign", so a match under either key marks the entity supported.
 */
package fr.pelralin.obe.client.mixin.blockentity.sign;

import fr.pelralin.obe.client.registry.Registry;
import fr.pelralin.obe.client.renderer.blockentity.ext.BlockEntityExt;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2586;
import net.minecraft.class_2625;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_2625.class)
public class SignBlockEntityMixin {
    @Inject(method = "<init>(Lnet/minecraft/class_2591;Lnet/minecraft/class_2338;Lnet/minecraft/class_2680;)V", at = @At("TAIL"))
    private void obe$init(final CallbackInfo ci)
    {
        final class_2586 be = ((class_2586) (Object) this);
        final BlockEntityExt ext = (BlockEntityExt)be;
        ext.renderBoth(true);
        ext.isSupported(Registry.isSupported("sign", be.method_11017()));
        // Reads back the flag just written; the second lookup overwrites it, so it stays false
        // only when both lookups fail.
        if(!ext.isSupported())
        {
            // Not a regular sign, try the hanging sign registry
            ext.isSupported(Registry.isSupported("hanging_sign", be.method_11017()));
        }
    }
}
