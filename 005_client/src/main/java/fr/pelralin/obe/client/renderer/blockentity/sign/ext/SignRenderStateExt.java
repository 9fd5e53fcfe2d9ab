package fr.pelralin.obe.client.renderer.blockentity.sign.ext;

import net.minecraft.util.FormattedCharSequence;

/**
 * Interface for accessing cached sign line data on SignRenderState.
 */
public interface SignRenderStateExt {
    FormattedCharSequence[] getCachedLines(boolean front);
    /**
     * Both sides are set in one call, while reads take one side through the front flag.
     */
    void setCachedLines(FormattedCharSequence[] frontLines, FormattedCharSequence[] backLines);

    float[] getLineWidths(boolean front);
    void setLineWidths(float[] frontWidths, float[] backWidths);
}
