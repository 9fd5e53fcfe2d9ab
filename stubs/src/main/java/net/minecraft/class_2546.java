// Stand-in for the game's WallBannerBlock.
package net.minecraft;

/**
 * Extends the standing banner here, unlike the game, where both banner blocks extend an abstract
 * banner class.
 */
public class class_2546 extends class_2215 {
    public static final class_2769<class_2350> field_11722 = class_2741.field_12481;

    public class_2546(class_1767 color) {
        super(color, field_11722);
    }
}
