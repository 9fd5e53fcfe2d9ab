package fr.pelralin.obe.client.mixin.renderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11515;
import net.minecraft.class_2190;
import net.minecraft.class_2480;
import net.minecraft.class_2680;
import net.minecraft.class_4696;
import net.minecraft.class_7713;
import net.minecraft.class_7715;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Client-only hook that rewrites the value returned by class_4696's lookup and leaves its own
 * logic untouched.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_4696.class)
public class ItemBlockRenderTypesMixin {

    // Moves the chunk render layer of selected block-entity blocks to another layer
    @Inject(method = "method_23679", at = @At("RETURN"), cancellable = true)
    private static void onGetChunkRenderType(class_2680 blockState, CallbackInfoReturnable<class_11515> cir) {
        // Runs at RETURN, so only a state passing method_31709 and already mapped to field_60923
        // is changed; every other result passes through as is.
        if (blockState.method_31709() && cir.getReturnValue() == class_11515.field_60923) {
            var block = blockState.method_26204();
            // A listed block type that reports any other layer keeps it.
            if (block instanceof class_2480 || block instanceof class_2190 || block instanceof class_7713 || block instanceof class_7715) {
                cir.setReturnValue(class_11515.field_60925);
            }
        }
    }
}
