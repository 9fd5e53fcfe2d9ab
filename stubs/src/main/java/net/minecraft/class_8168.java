// Stand-in for the game's DecoratedPotBlock.
package net.minecraft;

public class class_8168 extends class_2248 {
    public static final class_2769<class_2350> field_42755 = class_2741.field_12481;

    public class_8168() {
        // Only the facing property; the game's pot also has cracked and waterlogged properties.
        super(class_2464.field_11455, class_2591.field_42796, field_42755);
    }
}
