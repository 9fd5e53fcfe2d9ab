/*
 * Hooks class_2627 on the client. Once its constructor finishes, it stores a supported flag on the
 * same object's BlockEntityExt view. That flag is whatever Registry reports for the "shulker_box"
 * key and the value of method_11017(). At the start of every method_11318 call it asks
 * RenderModeManager for a delayed render-mode switch for the position from method_11016(). The
 * switch is to ENTITY while method_11313() is anything other than field_12065, and to TERRAIN
 * otherwise.
 */
package fr.pelralin.obe.client.mixin.blockentity.shulkerbox;

import fr.pelralin.obe.client.registry.Registry;
import fr.pelralin.obe.client.renderer.blockentity.ext.BlockEntityExt;
import fr.pelralin.obe.client.renderer.misc.RenderModeManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2627;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_2627.class)
public class ShulkerBoxBlockEntityMixin {

    @Inject(method = "<init>(Lnet/minecraft/class_1767;Lnet/minecraft/class_2338;Lnet/minecraft/class_2680;)V", at = @At("TAIL"))
    private void obe$init(final CallbackInfo ci)
    {
        // The cast through Object compiles because the mixin class is not itself a class_2586; at
        // runtime this is the class_2627 instance.
        final class_2586 be = ((class_2586) (Object) this);
        // Succeeds only if the instance implements BlockEntityExt; otherwise construction ends
        // with a ClassCastException.
        final BlockEntityExt ext = (BlockEntityExt)be;
        ext.isSupported(Registry.isSupported("shulker_box", be.method_11017()));
    }

    @Inject(method = "method_11318", at = @At("HEAD"))
    public void obe$updateAnimation(class_1937 level, class_2338 pos, class_2680 blockState, CallbackInfo ci)
    {
        final class_2627 be = ((class_2627) (Object) this);
        // Runs at HEAD, so the check sees method_11313() before the body of method_11318 runs for
        // this call.
        if(be.method_11313() != class_2627.class_2628.field_12065)
        {
            RenderModeManager.setRenderModeDelayed(be, RenderModeManager.RenderMode.ENTITY, be.method_11016());
        }
        else
        {
            RenderModeManager.setRenderModeDelayed(be, RenderModeManager.RenderMode.TERRAIN, be.method_11016());
        }
    }
    
}
