// Stand-in for the game's EntityModelLayers. Plain names (intermediary not known here): the chest and skull layers.
package net.minecraft;

public class class_5602 {
    public static final class_5601 field_27678 = layer("banner");
    public static final class_5601 field_55123 = layer("wall_banner");
    public static final class_5601 field_27680 = layer("bed_head");
    public static final class_5601 field_27681 = layer("bed_foot");
    public static final class_5601 field_27683 = layer("bell");
    public static final class_5601 field_42882 = layer("decorated_pot_base");
    public static final class_5601 field_42883 = layer("decorated_pot_sides");
    public static final class_5601 field_52997 = layer("shulker_box");
    public static final class_5601 field_61688 = layer("copper_golem_statue_standing");
    public static final class_5601 field_61690 = layer("copper_golem_statue_running");
    public static final class_5601 field_61691 = layer("copper_golem_statue_sitting");
    public static final class_5601 field_61692 = layer("copper_golem_statue_star");
    public static final class_5601 CHEST = layer("chest");
    public static final class_5601 DOUBLE_CHEST_LEFT = layer("double_chest_left");
    public static final class_5601 DOUBLE_CHEST_RIGHT = layer("double_chest_right");
    public static final class_5601 SKULL = layer("skull");
    public static final class_5601 DRAGON_SKULL = layer("dragon_skull");
    public static final class_5601 PIGLIN_HEAD = layer("piglin_head");
    public static final class_5601 PLAYER_HEAD = layer("player_head");

    /**
     * Unlike this stub, the game's layer constants are registered, recording each layer and
     * throwing on a duplicate registration.
     */
    private static class_5601 layer(String path) {
        return new class_5601(class_2960.method_60656(path), "main");
    }

    public static class_5601 method_62130(class_4719 woodType) {
        return layer("sign/standing/" + woodType.comp_1299());
    }

    public static class_5601 method_62131(class_4719 woodType) {
        return layer("sign/wall/" + woodType.comp_1299());
    }

    public static class_5601 method_45719(class_4719 woodType, class_7761.class_10381 attachment) {
        return layer("hanging_sign/" + woodType.comp_1299() + "/" + attachment.name().toLowerCase());
    }
}
