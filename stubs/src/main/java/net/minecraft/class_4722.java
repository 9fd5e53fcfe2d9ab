// Stand-in for the game's TexturedRenderLayers: the materials of the block entities.
package net.minecraft;

public class class_4722 {
    public static final class_4730 field_21710 = material("entity/shulker/shulker");
    public static final class_4730 field_51914 = material("entity/decorated_pot/decorated_pot_base");

    private static class_4730 material(String path) {
        // All use the block atlas, unlike the game's own shulker, bed, sign and pot atlases.
        return new class_4730(class_1059.field_5275, class_2960.method_60656(path));
    }

    public static class_4730 method_65532(class_1767 color) {
        return material("entity/shulker/shulker_" + color.method_7792());
    }

    public static class_4730 method_65527(class_1767 color) {
        return material("entity/bed/" + color.method_7792());
    }

    public static class_4730 method_33082(class_4719 woodType) {
        return material("entity/signs/" + woodType.comp_1299());
    }

    public static class_4730 method_45781(class_4719 woodType) {
        return material("entity/signs/hanging/" + woodType.comp_1299());
    }
}
