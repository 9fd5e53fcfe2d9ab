/*
 * After method_72049 returns on class_846.class_851, runs the tasks ChunkTaskHolder holds for the
 * key class_4076.method_18682 builds from this instance's method_3670() value.
 */
package fr.pelralin.obe.client.mixin.renderer;

import fr.pelralin.obe.client.chunk.ChunkTaskHolder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4076;
import net.minecraft.class_846;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_846.class_851.class)
public class SectionRenderDispatcherMixin {

    @Inject(method = "method_72049", at = @At("RETURN"))
    private void obe$onTaskDone(CallbackInfo ci) {
        // A RETURN injection, so the tasks run after the method body on each normal return, not
        // when it throws.
        ChunkTaskHolder.executeTasks(class_4076.method_18682(((class_846.class_851) (Object) this).method_3670()));
    }
}
