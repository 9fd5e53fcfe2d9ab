// Stand-in for the game's standing BannerBlock; color is a plain name.
package net.minecraft;

public class class_2215 extends class_2248 {
    public static final class_2769<Integer> field_9924 = class_2741.field_12532;
    public final class_1767 color;

    public class_2215(class_1767 color) {
        this(color, field_9924);
    }

    class_2215(class_1767 color, class_2769<?> property) {
        super(class_2464.field_11455, class_2591.field_11905, property);
        this.color = color;
    }
}
