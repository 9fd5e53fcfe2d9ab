// Stand-in for the game's HangingSignBlock (ceiling).
package net.minecraft;

public class class_7713 extends class_2478 {
    public class_7713(class_4719 woodType) {
        super(woodType, class_2591.field_40330, class_2741.field_12532);
    }
}
