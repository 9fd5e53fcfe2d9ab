// Stand-in for the game's BedBlock.
package net.minecraft;

public class class_2244 extends class_2248 {
    public static final class_2769<class_2350> field_11177 = class_2741.field_12481;
    public static final class_2769<class_2742> field_9967 = new class_2769<>("part", class_2742.values());
    private final class_1767 color;

    public class_2244(class_1767 color) {
        // No occupied property, which the game's bed has.
        super(class_2464.field_11455, class_2591.field_11910, field_11177, field_9967);
        this.color = color;
    }

    public class_1767 method_9487() {
        return color;
    }
}
