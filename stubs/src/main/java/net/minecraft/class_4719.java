// Stand-in for the game's WoodType.
package net.minecraft;

/**
 * Keeps only the name, of the game's several record components.
 */
public record class_4719(String comp_1299) {
    public static final class_4719 field_21676 = new class_4719("oak");
    public static final class_4719 field_21677 = new class_4719("spruce");
    public static final class_4719 field_21678 = new class_4719("birch");
}
