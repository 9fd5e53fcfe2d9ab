/*
 * Keeps the render mode and the hasSpecialRenderer flag of class_2631 in step with its texture
 * source. An entity counts as dynamic when method_11334() is non-null and
 * SkullBlockUtil.hasBuiltInTexture reports no built-in texture. Dynamic entities get ENTITY mode
 * written directly after construction, and again after method_57568 or method_11014 returns;
 * hasSpecialRenderer is refreshed at the same points. The static method_47589 hook instead
 * requests a delayed switch: TERRAIN only when field_41316 is false and the texture is not
 * dynamic, otherwise ENTITY.
 */
package fr.pelralin.obe.client.mixin.blockentity.skull;

import fr.pelralin.obe.client.registry.Registry;
import fr.pelralin.obe.client.renderer.blockentity.ext.BlockEntityExt;
import fr.pelralin.obe.client.renderer.misc.RenderModeManager;
import fr.pelralin.obe.client.util.blockentity.SkullBlockUtil;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2631;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_2631.class)
public abstract class SkullBlockEntityMixin {

    @Inject(method = "<init>", at = @At("TAIL"))
    private void obe$init(final CallbackInfo ci) {
        class_2631 be = ((class_2631) (Object) this);
        BlockEntityExt ext = (BlockEntityExt) be;
        // Unlike the tick hook, this writes renderMode directly instead of requesting a delayed
        // switch.
        if (obe$isDynamicTexture(be)) {
            ext.renderMode(RenderModeManager.RenderMode.ENTITY);
        }
        ext.isSupported(Registry.isSupported("skull", be.method_11017()));
        // True for entities with a built-in texture, which the model wrap in SectionCompilerMixin
        // uses to pick a special model.
        ext.hasSpecialRenderer(SkullBlockUtil.hasBuiltInTexture(be));
    }

    @Inject(method = "method_47589", at = @At("TAIL"))
    private static void obe$updateAnimation(class_1937 level, class_2338 ignoredPos, class_2680 ignoredState,
            class_2631 be, CallbackInfo ci) {
        // Example: field_41316 false and method_11334() null gives TERRAIN; method_11334()
        // non-null without a built-in texture gives ENTITY, whatever field_41316 holds.
        if (!be.field_41316 && !obe$isDynamicTexture(be)) {
            RenderModeManager.setRenderModeDelayed(be, RenderModeManager.RenderMode.TERRAIN, be.method_11016());
        } else { // Force entity rendering
            RenderModeManager.setRenderModeDelayed(be, RenderModeManager.RenderMode.ENTITY, be.method_11016());
        }
    }

    /**
     * Re-runs the constructor's two checks once method_57568 returns; renderMode is only ever
     * raised to ENTITY here, never set back to TERRAIN.
     */
    @Inject(method = "method_57568", at = @At("RETURN"))
    private void obe$checkProfile(CallbackInfo ci) {
        BlockEntityExt ext = (BlockEntityExt) (Object) this;
        class_2631 skullBe = (class_2631) (Object) this;
        if (obe$isDynamicTexture(skullBe)) {
            ext.renderMode(RenderModeManager.RenderMode.ENTITY);
        }
        ext.hasSpecialRenderer(SkullBlockUtil.hasBuiltInTexture(skullBe));
    }

    /**
     * Same re-check after method_11014 returns, so the flags follow that method's changes too.
     */
    @Inject(method = "method_11014", at = @At("RETURN"))
    private void obe$checkProfileBis(CallbackInfo ci) {
        BlockEntityExt ext = (BlockEntityExt) (Object) this;
        class_2631 skullBe = (class_2631) (Object) this;
        if (obe$isDynamicTexture(skullBe)) {
            ext.renderMode(RenderModeManager.RenderMode.ENTITY);
        }
        ext.hasSpecialRenderer(SkullBlockUtil.hasBuiltInTexture(skullBe));
    }

    @Unique
    private static boolean obe$isDynamicTexture(class_2631 be) {
        return be.method_11334() != null && !SkullBlockUtil.hasBuiltInTexture(be);
    }
}
