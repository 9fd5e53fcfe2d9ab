// Stand-in for the game's BlockModelPart.
package net.minecraft;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface class_10889 {
    List<class_777> method_68509(@Nullable class_2350 side);
}
