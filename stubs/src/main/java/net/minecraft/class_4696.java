// Stand-in for the game's RenderLayers: every block of the stand-in is solid.
package net.minecraft;

public class class_4696 {
    public static class_11515 method_23679(class_2680 state) {
        return class_11515.field_60923;
    }
}
