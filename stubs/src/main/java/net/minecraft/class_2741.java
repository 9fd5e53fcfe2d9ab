// Stand-in for the game's Properties (the shared facing, rotation and powered properties).
package net.minecraft;

public class class_2741 {
    public static final class_2769<class_2350> field_12481 = new class_2769<>("facing",
            class_2350.field_11043, class_2350.field_11035, class_2350.field_11039, class_2350.field_11034);
    public static final class_2769<class_2350> field_12525 = new class_2769<>("facing", class_2350.field_11036,
            class_2350.field_11033, class_2350.field_11043, class_2350.field_11035, class_2350.field_11039, class_2350.field_11034);
    public static final class_2769<Integer> field_12532 = new class_2769<>("rotation",
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15);
    /**
     * Lists false first, unlike the game's boolean property, which lists true first.
     */
    public static final class_2769<Boolean> field_12484 = new class_2769<>("powered", false, true);
}
