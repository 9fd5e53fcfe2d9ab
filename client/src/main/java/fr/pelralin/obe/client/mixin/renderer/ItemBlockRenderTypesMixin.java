/*
 * Mixin that runs when method_23679 of class_4696 returns and rewrites its result for some block
 * states. It changes the result only when the state passes method_31709 and the original result is
 * class_11515.field_60923. It then returns field_60925 for states of the five listed block
 * classes, and every other state keeps the original value.
 */
package fr.pelralin.obe.client.mixin.renderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11515;
import net.minecraft.class_2190;
import net.minecraft.class_2248;
import net.minecraft.class_2281;
import net.minecraft.class_2480;
import net.minecraft.class_2680;
import net.minecraft.class_4696;
import net.minecraft.class_7713;
import net.minecraft.class_7715;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_4696.class)
public class ItemBlockRenderTypesMixin {

    @Inject(method = "method_23679", cancellable = true, at = @At("RETURN"))
    private static void obe$onGetChunkRenderType(class_2680 blockState, CallbackInfoReturnable<class_11515> cir) {
        // Checking the returned value limits the change to states that were already given
        // field_60923, so any other layer chosen for these blocks is left alone.
        if(blockState.method_31709() && cir.getReturnValue() == class_11515.field_60923){
            class_2248 block = blockState.method_26204();
            // instanceof also matches subclasses of these five block classes.
            if(block instanceof class_2480 || block instanceof class_2190 || block instanceof class_7713 || block instanceof class_7715 || block instanceof class_2281) {
                cir.setReturnValue(class_11515.field_60925);
            }
        }
    }

}
