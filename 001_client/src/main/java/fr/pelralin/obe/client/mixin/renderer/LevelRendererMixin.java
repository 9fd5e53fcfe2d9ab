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
@Mixin(value = class_761.class, priority = 1001)
public abstract class LevelRendererMixin {

    // Filters the renderable block entity list: any enabled block entity that should not be rendered
    // or is set to skip rendering is removed from the list.
    @WrapOperation(method = "method_62208", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_11517;method_72033()Ljava/util/List;"), require = 0)
    private <T extends class_11517> List<class_2586> obe$redirectGetRenderableBlockEntities(T sectionMeshInstance, Operation<List<class_2586>> originalCall) {

        // With require = 0, a missing target leaves the game running without this filtering.
        List<class_2586> original = originalCall.call(sectionMeshInstance);
        if(original == null || original.isEmpty())
            return original;

        // The loop walks backwards so that removing index i does not shift entries that have not
        // been visited yet. The list is changed in place, so it must be mutable.
        for (int i = original.size() - 1; i >= 0; i--) {
            // Block entities without BlockEntityExt are always kept.
            if (!(original.get(i) instanceof BlockEntityExt entity))
                continue;

            // --- STAGE 1: Decide what to do ---
            // This first block is purely for logic. It does not modify anything yet.
            // The result is a simple boolean: should this entity be hidden (true) or not (false)?
            boolean shouldBeHidden = false;
            // Disabled entities are kept whatever the render mode says.
            if (entity.obe$isEnabled()) // Is the switch for this BE on?
            {
                if (!RenderModeManager.shouldRenderEntity(entity))
                {
                    shouldBeHidden = true; // Hide the entity.
                }
                else if (entity.obe$shouldSkipRendering() || SpecialBlockEntityRenderingManager.shouldSkipRendering((class_2586) entity)) {
                    shouldBeHidden = true; // Hide the entity.
                }
            }

            // --- STAGE 2: Perform the Action ---
            // Now, based on the decision above, we act.
            // Act A: Physically remove it from this specific rendering list.
            if (shouldBeHidden)
                original.remove(i);
        }

        // This is the same list instance, with hidden entries removed.
        return original;
    }
}
