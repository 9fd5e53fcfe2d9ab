package fr.pelralin.obe.client.mixin.renderer;

import fr.pelralin.obe.client.chunk.ChunkTaskHolder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2338;
import net.minecraft.class_4076;
import net.minecraft.class_846;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_846.class_851.class)
public abstract class SectionRenderDispatcherMixin
{
    /**
     * After method_72049 returns, tasks in ChunkTaskHolder run for the position derived from this
     * task's origin by class_4076.method_18682.
     */
    @Inject(method = "method_72049", at = @At("RETURN"))
    private void obe$onTaskDone(CallbackInfo ci) {
        class_846.class_851 task = (class_846.class_851) (Object) this;
        class_2338 origin = task.method_3670();
        ChunkTaskHolder.executeTasks(class_4076.method_18682(origin));
    }
}
