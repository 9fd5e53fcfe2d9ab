// Stand-in for the game's ModelCommandRenderer and its CrumblingOverlay.
package net.minecraft;

public class class_11683 {
    public static class class_11792 {
    }
}
