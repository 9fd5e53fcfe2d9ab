// Stand-in for the game's SkullBlockEntityRenderState.
package net.minecraft;

public class class_11972 extends class_11954 {
}
