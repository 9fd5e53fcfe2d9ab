/*
 * Filters the list that method_72033() returns inside method_74314 of class_761, dropping block
 * entities this mod does not want drawn through that list. An entry is removed only if it
 * implements BlockEntityExt and isEnabled() is true, and at least one of three checks agrees.
 * Those are: RenderModeManager.shouldRenderEntityFast returns false, ext.shouldSkipRendering
 * returns true, or SpecialBlockEntityRenderingManager.shouldSkipRendering returns true. Null or
 * empty lists are returned untouched.
 */
package fr.pelralin.obe.client.mixin.renderer;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import fr.pelralin.obe.client.renderer.blockentity.SpecialBlockEntityRenderingManager;
import fr.pelralin.obe.client.renderer.blockentity.ext.BlockEntityExt;
import fr.pelralin.obe.client.renderer.misc.RenderModeManager;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11517;
import net.minecraft.class_2586;
import net.minecraft.class_761;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Environment(EnvType.CLIENT)
@Mixin(class_761.class)
public class LevelRendererMixin {
    @WrapOperation(method = "method_74314", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_11517;method_72033()Ljava/util/List;"))
    private <T extends class_11517> List<class_2586> obe$redirectGetRenderableBlockEntities(
            final T sectionMeshInstance, final Operation<List<class_2586>> originalCall) {
        List<class_2586> original = originalCall.call(sectionMeshInstance);
        if (original == null || original.isEmpty()) {
            return original;
        }
        // Walks from the end so removing index i never shifts the indices still to visit; with
        // size 3, removing 2 then 0 reaches every entry once.
        for (int i = original.size() - 1; i >= 0; i--) {
            // Entries that are not BlockEntityExt, or are not enabled, are always kept.
            if (original.get(i) instanceof BlockEntityExt ext) {
                if (ext.isEnabled()) {// Remove from already rendered BE
                    if (!RenderModeManager.shouldRenderEntityFast(ext)
                            || ext.shouldSkipRendering()
                            || SpecialBlockEntityRenderingManager.shouldSkipRendering((class_2586) ext)) {
                        original.remove(i);
                    }
                }
            }
        }
        return original;
    }
}
