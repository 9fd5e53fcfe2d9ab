// Stand-in for the game's LidOpenable.
package net.minecraft;

public interface class_2618 {
    float method_11311(float tickDelta);
}
