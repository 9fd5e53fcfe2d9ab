package fr.pelralin.obe.client.renderer.blockentity.sign.ext;

import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.level.block.entity.SignText;

/**
 * Interface for accessing cached sign line data on BlockEntities.
 */
public interface SignBlockEntityExt {
    /**
     * The front flag selects the front or back side, and each side keeps its own cache.
     */
    FormattedCharSequence[] getCachedLines(boolean front);
    void setCachedLines(boolean front, FormattedCharSequence[] lines);

    float[] getLineWidths(boolean front);
    void setLineWidths(boolean front, float[] widths);

    SignText getLastText(boolean front);
    void setLastText(boolean front, SignText text);

    /**
     * A single filtering flag covers both sides.
     */
    boolean getLastFiltering();
    void setLastFiltering(boolean filtering);
}
