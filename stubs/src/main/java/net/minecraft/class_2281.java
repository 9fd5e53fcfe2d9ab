// Stand-in for the game's ChestBlock (the trapped chest is one with the trapped chest's block entity type).
package net.minecraft;

public class class_2281 extends class_2248 {
    public static final class_2769<class_2350> field_10768 = class_2741.field_12481;
    public static final class_2769<class_2745> field_10770 = new class_2769<>("type", class_2745.values());

    public class_2281(class_2591<?> type) {
        super(class_2464.field_11455, type, field_10768, field_10770);
    }
}
