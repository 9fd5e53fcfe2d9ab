// Stand-in for the game's WallHangingSignBlock.
package net.minecraft;

public class class_7715 extends class_2478 {
    public class_7715(class_4719 woodType) {
        super(woodType, class_2591.field_40330, class_2741.field_12481);
    }
}
