// Stand-in for the game's copper golem oxidation textures.
package net.minecraft;

public record class_11576(class_2960 comp_4435) {
    public static class_11576 method_72493(class_5955.class_5811 level) {
        return new class_11576(class_2960.method_60656("textures/entity/copper_golem/copper_golem" + level.suffix + ".png"));
    }
}
