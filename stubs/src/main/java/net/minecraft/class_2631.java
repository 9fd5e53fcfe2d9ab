// Stand-in for the game's SkullBlockEntity; the owner comes from saved data or the item's components.
package net.minecraft;

import java.util.Map;

public class class_2631 extends class_2586 {
    public boolean field_41316;
    private class_9296 owner;

    public class_2631(class_2338 pos, class_2680 state) {
        super(class_2591.field_11913, pos, state);
    }

    public static void method_47589(class_1937 world, class_2338 pos, class_2680 state, class_2631 blockEntity) {
        // Throws on states lacking powered; the game checks first and counts powered ticks.
        blockEntity.field_41316 = state.method_11654(class_2741.field_12484);
    }

    public class_9296 method_11334() {
        return owner;
    }

    @Override
    public void method_11014(Map<String, Object> data) {
        owner = (class_9296) data.getOrDefault("profile", owner);
    }

    @Override
    public void method_57568(Map<String, Object> components) {
        owner = (class_9296) components.getOrDefault("profile", owner);
    }
}
