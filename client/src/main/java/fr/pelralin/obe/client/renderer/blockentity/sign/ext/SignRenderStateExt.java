package fr.pelralin.obe.client.renderer.blockentity.sign.ext;

import net.minecraft.class_5481;

/**
 * Interface for accessing cached sign line data on SignRenderState.
 */
public interface SignRenderStateExt {
    class_5481[] getCachedLines(boolean front);
    /**
     * Both sides are set in one call, while reads take one side through the front flag.
     */
    void setCachedLines(class_5481[] frontLines, class_5481[] backLines);

    float[] getLineWidths(boolean front);
    void setLineWidths(float[] frontWidths, float[] backWidths);
}
