// Stand-in for the game's ShulkerBoxBlock.
package net.minecraft;

public class class_2480 extends class_2248 {
    public static final class_2769<class_2350> field_11496 = class_2741.field_12525;
    private final class_1767 color;

    public class_2480(class_1767 color) {
        super(class_2464.field_11455, class_2591.field_11896, field_11496);
        this.color = color;
    }

    public class_1767 method_10528() {
        return color;
    }
}
