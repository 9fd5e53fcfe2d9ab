/*
 * Declares per-side accessors for a sign's cached lines, line widths and last text, where front
 * picks the front or back side.
 */
package fr.pelralin.obe.client.renderer.blockentity.sign.ext;

import net.minecraft.class_5481;
import net.minecraft.class_8242;

/**
 * Interface for accessing cached sign line data on BlockEntities.
 */
public interface SignBlockEntityExt {
    class_5481[] getCachedLines(boolean front);
    void setCachedLines(boolean front, class_5481[] lines);

    float[] getLineWidths(boolean front);
    void setLineWidths(boolean front, float[] widths);

    class_8242 getLastText(boolean front);
    void setLastText(boolean front, class_8242 text);

    /**
     * Unlike the other accessors, this flag takes no side, so one value serves both sides.
     */
    boolean getLastFiltering();
    void setLastFiltering(boolean filtering);
}
