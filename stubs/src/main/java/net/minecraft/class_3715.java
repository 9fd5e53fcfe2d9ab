// Stand-in for the game's LecternBlock.
package net.minecraft;

public class class_3715 extends class_2248 {
    public static final class_2769<Boolean> field_17366 = new class_2769<>("has_book", false, true);

    public class_3715() {
        // No powered property, which the game's lectern has.
        super(class_2464.field_11458, class_2591.field_16342, class_2741.field_12481, field_17366);
    }
}
