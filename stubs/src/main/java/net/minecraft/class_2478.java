// Stand-in for the game's AbstractSignBlock.
package net.minecraft;

public abstract class class_2478 extends class_2248 {
    private final class_4719 woodType;

    class_2478(class_4719 woodType, class_2591<?> type, class_2769<?> property) {
        // Only the single given property; the game's signs also have a waterlogged one.
        super(class_2464.field_11455, type, property);
        this.woodType = woodType;
    }

    public static class_4719 method_45459(class_2248 block) {
        return block instanceof class_2478 sign ? sign.woodType : class_4719.field_21676;
    }

    public float method_49814(class_2680 state) {
        return state.method_28498(class_2741.field_12532)
                ? class_7718.method_45482(state.method_11654(class_2741.field_12532))
                : state.method_11654(class_2741.field_12481).method_10144();
    }
}
