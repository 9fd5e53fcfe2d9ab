/*
 * Keeps a client decorated pot's render mode in step with its state, using the BlockEntityExt view
 * of the same object. Construction, load and component application force entity rendering whenever
 * the decorations differ from class_8526.field_44707. An event switches the pot to entity mode
 * with a timer set to the wobble's length, and each later return of method_51511 switches it back
 * to terrain once that timer has finished.
 */
package fr.pelralin.obe.client.mixin.blockentity.decoratedpot;

import fr.pelralin.obe.client.registry.Registry;
import fr.pelralin.obe.client.renderer.blockentity.ext.BlockEntityExt;
import fr.pelralin.obe.client.renderer.misc.RenderModeManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2586;
import net.minecraft.class_8172;
import net.minecraft.class_8526;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_8172.class)
public abstract class DecoratedPotBlockEntityMixin {
	
	@Shadow
	private class_8526 field_44706; // decorations
	
	@Inject(method = "<init>", at = @At("TAIL"))
	private void obe$init(CallbackInfo ci) {
		// Registry.isSupported is asked with the "decorated_pot" key and this instance's actual
		// type, and the answer is handed to the extension.
		BlockEntityExt ext = (BlockEntityExt) this;

		// Register whether this block entity type is supported

		ext.isSupported(Registry.isSupported(
			"decorated_pot",
			((class_2586) (Object) this).method_11017() // getType
		));

		// Injected at TAIL, so field_44706 already holds the constructor's value and the support
		// flag is already set.
		obe$updatePot();
	}
	
	/**
	 * RETURN matters here: the check must see decorations only after the load has written them.
	 */
	@Inject(method = "method_11014", at = @At("RETURN")) //load
	public void obe$load(CallbackInfo ci) {
		// Sync forced entity mode with loaded decorations
		obe$updatePot();
	}
	
	/**
	 * Item components can replace the decorations as well, so the same check repeats after they
	 * are applied.
	 */
	@Inject(method = "method_57568", at = @At("RETURN")) //applyImplicitComponents
	public void obe$applyComponents(CallbackInfo ci) {
		// Sync forced entity mode with loaded decorations
		obe$updatePot();
	}
	
	@Inject(method = "method_11004", at = @At("RETURN")) // triggerEvent
	public void obe$triggerEvent(int type, int data, CallbackInfoReturnable<Boolean> ci) {
		class_8172 instance = (class_8172) (Object) this;
		BlockEntityExt ext = (BlockEntityExt) instance;
		// The type and data arguments are never checked, so every event reaching this handler
		// switches the pot to entity mode at its position.
		RenderModeManager.setRenderModeDelayed(
			ext, 
			RenderModeManager.RenderMode.ENTITY,
			instance.method_11016()); // getPos
		// The timer begins at field_46661 and lasts field_46662.field_46666, the duration of the
		// current wobble type.
		ext.setTimer(instance.field_46661, instance.field_46662.field_46666); // startTime, wobbleType.duration
	}
	
	@Inject(method = "method_51511", at = @At("RETURN"))
	public void obe$updateTimer(CallbackInfoReturnable<class_8526> cir) {
		class_8172 instance = (class_8172) (Object) this;
		BlockEntityExt ext = (BlockEntityExt) instance;

		// While the timer runs nothing changes, so the pot stays in entity mode until a call after
		// it ends; the returned value is left as it is.
		if (ext.isTimerFinished()) {
			RenderModeManager.setRenderModeDelayed(
				ext, 
				RenderModeManager.RenderMode.TERRAIN,
				instance.method_11016()); // getPos
		} 
	}
	
	@Unique
	private void obe$updatePot() {
		BlockEntityExt ext = (BlockEntityExt) this;

		// Decorated pots must render as entities
		if (!this.field_44706.equals(class_8526.field_44707)) {
			// Any decorations other than class_8526.field_44707 force entity rendering.
			ext.forceEntity(true);
		} else {
			// Clearing the flag matters when a load or component update puts the decorations back
			// to field_44707 after they differed.
			ext.forceEntity(false);
		}
	}
}
