/*
 * Adds the render state behind BlockEntityExt to class_2586 as unique fields, with plain getters
 * and setters. At construction, support and the special-renderer flag come from the registry by
 * type, and subclass mixins may overwrite them afterwards. isEnabled reads the global and per-kind
 * settings on every call, so a changed setting takes effect without rebuilding block entities. The
 * timer compares start plus duration with the level's method_8510 value.
 */
package fr.pelralin.obe.client.mixin.blockentity.ext;

import fr.pelralin.obe.client.config.SettingsManager;
import fr.pelralin.obe.client.registry.Registry;
import fr.pelralin.obe.client.renderer.blockentity.ext.BlockEntityExt;
import fr.pelralin.obe.client.renderer.misc.RenderModeManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1937;
import net.minecraft.class_2586;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Gives every block entity the mod's render state. A block entity starts in terrain mode.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_2586.class)
public abstract class BlockEntityMixin implements BlockEntityExt {

    @Unique
    private boolean obe$supported;
    @Unique
    private boolean obe$forceEntity;
    @Unique
    private boolean obe$specialRenderer;
    @Unique
    private boolean obe$skipRendering;
    @Unique
    private boolean obe$renderBoth;
    /**
     * Both modes start at TERRAIN. RenderModeManager schedules a section rebuild only when the
     * delayed mode actually changes, so a new block entity triggers no rebuild until it moves to
     * ENTITY.
     */
    @Unique
    private RenderModeManager.RenderMode obe$renderMode = RenderModeManager.RenderMode.TERRAIN;
    @Unique
    private RenderModeManager.RenderMode obe$renderModeDelayed = RenderModeManager.RenderMode.TERRAIN;
    /**
     * Both are zero until setTimer is called, so an unset timer counts as finished once the level
     * time reaches 0.
     */
    @Unique
    private long obe$timerStart;
    @Unique
    private int obe$timerDuration;

    /**
     * Supported when the registry knows the type; a special renderer when it has a material
     * provider for it. The kind mixins refine both afterwards.
     */
    @Inject(method = "<init>", at = @At("TAIL"))
    private void obe$init(CallbackInfo ci) {
        class_2586 be = (class_2586) (Object) this;
        // Only types in Registry count. A type registered later does not change block entities
        // that already exist.
        this.obe$supported = Registry.isSupported(be.method_11017());
        // A type with a kind but no provider, such as lectern, is supported but has no special
        // renderer.
        this.obe$specialRenderer = Registry.getMaterialProvider(be.method_11017()) != null;
    }

    @Override
    public boolean isSupported() {
        return this.obe$supported;
    }

    @Override
    public void isSupported(boolean supported) {
        this.obe$supported = supported;
    }

    @Override
    public boolean isEnabled() {
        // The kind lookup runs only after support is confirmed, so isKindEnabled is not reached
        // for an unsupported block entity.
        return this.obe$supported
                && SettingsManager.MOD_TOGGLE.getValue()
                && SettingsManager.isKindEnabled(Registry.getKind(((class_2586) (Object) this).method_11017()));
    }

    @Override
    public boolean forceEntity() {
        return this.obe$forceEntity;
    }

    @Override
    public void forceEntity(boolean forceEntity) {
        this.obe$forceEntity = forceEntity;
    }

    @Override
    public boolean hasSpecialRenderer() {
        return this.obe$specialRenderer;
    }

    @Override
    public void hasSpecialRenderer(boolean hasSpecialRenderer) {
        this.obe$specialRenderer = hasSpecialRenderer;
    }

    @Override
    public boolean shouldSkipRendering() {
        return this.obe$skipRendering;
    }

    @Override
    public void shouldSkipRendering(boolean shouldSkipRendering) {
        this.obe$skipRendering = shouldSkipRendering;
    }

    @Override
    public boolean renderBoth() {
        return this.obe$renderBoth;
    }

    @Override
    public void renderBoth(boolean renderBoth) {
        this.obe$renderBoth = renderBoth;
    }

    @Override
    public RenderModeManager.RenderMode renderMode() {
        return this.obe$renderMode;
    }

    @Override
    public void renderMode(RenderModeManager.RenderMode renderMode) {
        this.obe$renderMode = renderMode;
    }

    @Override
    public RenderModeManager.RenderMode renderModeDelayed() {
        return this.obe$renderModeDelayed;
    }

    @Override
    public void renderModeDelayed(RenderModeManager.RenderMode renderModeDelayed) {
        this.obe$renderModeDelayed = renderModeDelayed;
    }

    @Override
    public void setTimer(long start, int duration) {
        this.obe$timerStart = start;
        // The int duration widens to long when added. For example, start 1000 with duration 40
        // finishes when the level time reaches 1040.
        this.obe$timerDuration = duration;
    }

    /**
     * Finished once the level's game time reaches start + duration. Without a level there is no
     * time to wait for.
     */
    @Override
    public boolean isTimerFinished() {
        class_1937 level = ((class_2586) (Object) this).method_10997();
        return level == null || level.method_8510() >= this.obe$timerStart + this.obe$timerDuration;
    }
}
