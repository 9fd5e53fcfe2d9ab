package fr.pelralin.obe.client.renderer.blockentity.ext;

import fr.pelralin.obe.client.renderer.misc.RenderModeManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * The render state the mod keeps on every block entity. Each flag has a getter and a setter of
 * the same name.
 */
@Environment(EnvType.CLIENT)
public interface BlockEntityExt {
    boolean isSupported();
    void isSupported(boolean supported);

    /**
     * Supported, MOD_TOGGLE on and the setting of its kind on.
     */
    boolean isEnabled();

    boolean forceEntity();
    void forceEntity(boolean forceEntity);

    boolean hasSpecialRenderer();
    void hasSpecialRenderer(boolean hasSpecialRenderer);

    boolean shouldSkipRendering();
    void shouldSkipRendering(boolean shouldSkipRendering);

    boolean renderBoth();
    void renderBoth(boolean renderBoth);

    /**
     * The mode the entity pass follows.
     */
    RenderModeManager.RenderMode renderMode();
    void renderMode(RenderModeManager.RenderMode renderMode);

    /**
     * The mode the next section compile follows.
     */
    RenderModeManager.RenderMode renderModeDelayed();
    void renderModeDelayed(RenderModeManager.RenderMode renderModeDelayed);

    void setTimer(long start, int duration);
    boolean isTimerFinished();
}
