// Stand-in for the game's WallSignBlock.
package net.minecraft;

public class class_2551 extends class_2478 {
    public class_2551(class_4719 woodType) {
        super(woodType, class_2591.field_11911, class_2741.field_12481);
    }
}
