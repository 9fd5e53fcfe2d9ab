// Stand-in for the game's ModelBaker constants: the banner base material.
package net.minecraft;

public class class_1088 {
    public static final class_4730 field_20847 = new class_4730(class_1059.field_5275, class_2960.method_60656("entity/banner_base"));
}
