// Stand-in for the game's ShulkerBoxBlockEntity: block event 1 opens (viewers > 0) or closes it, each tick moves the lid.
package net.minecraft;

public class class_2627 extends class_2586 {
    private class_2628 stage = class_2628.field_12065;
    private float progress;

    /**
     * Ignores color, which the game's block entity stores.
     */
    public class_2627(class_1767 color, class_2338 pos, class_2680 state) {
        super(class_2591.field_11896, pos, state);
    }

    public void method_11318(class_1937 world, class_2338 pos, class_2680 state) {
        switch (stage) {
            case field_12066 -> {
                progress += 0.1F;
                if (progress >= 1) {
                    stage = class_2628.field_12063;
                    progress = 1;
                }
            }
            case field_12064 -> {
                progress -= 0.1F;
                if (progress <= 0) {
                    stage = class_2628.field_12065;
                    progress = 0;
                }
            }
            default -> {
            }
        }
    }

    @Override
    public boolean method_11004(int type, int data) {
        if (type != 1) {
            return false;
        }
        // Any positive data opens; the game opens only on 1, closes only on 0.
        stage = data > 0 ? class_2628.field_12066 : class_2628.field_12064;
        return true;
    }

    public class_2628 method_11313() {
        return stage;
    }

    public enum class_2628 {
        field_12065, field_12066, field_12063, field_12064
    }
}
