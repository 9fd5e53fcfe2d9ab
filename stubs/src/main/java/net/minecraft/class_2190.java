// Stand-in for the game's skull block; the skull type is the plain field type.
package net.minecraft;

public class class_2190 extends class_2248 {
    public static final class_2769<Integer> field_11505 = class_2741.field_12532;
    public final String type;

    public class_2190(String type) {
        super(class_2464.field_11455, class_2591.field_11913, field_11505, class_2741.field_12484);
        this.type = type;
    }
}
