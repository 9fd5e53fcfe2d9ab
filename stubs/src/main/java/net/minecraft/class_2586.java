// Stand-in for the game's BlockEntity; method_11014 (read saved data) and method_57568 (read item components) take a plain map.
package net.minecraft;

import java.util.Map;

public class class_2586 {
    private final class_2591<?> type;
    private final class_2338 pos;
    private class_2680 state;
    protected class_1937 world;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        // Skips the game's check that the type supports the state's block.
        this.type = type;
        this.pos = pos;
        this.state = state;
    }

    public class_2591<?> method_11017() {
        return type;
    }

    public class_2338 method_11016() {
        return pos;
    }

    public class_2680 method_11010() {
        return state;
    }

    public void method_31664(class_2680 state) {
        this.state = state;
    }

    public class_1937 method_10997() {
        return world;
    }

    public void method_31662(class_1937 world) {
        this.world = world;
    }

    public void method_11014(Map<String, Object> data) {
    }

    public void method_57568(Map<String, Object> components) {
    }

    public boolean method_11004(int type, int data) {
        return false;
    }
}
