// Stand-in for the game's ChestBlockEntity.
package net.minecraft;

public class class_2595 extends class_2586 implements class_2618 {
    public class_2595(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    /**
     * Always closed here, unlike the game's animated lid.
     */
    @Override
    public float method_11311(float tickDelta) {
        return 0;
    }
}
