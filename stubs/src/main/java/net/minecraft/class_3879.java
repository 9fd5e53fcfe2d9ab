// Stand-in for the game's Model and its SinglePartModel.
package net.minecraft;

public abstract class class_3879 {
    public static class class_9948 extends class_3879 {
    }
}
