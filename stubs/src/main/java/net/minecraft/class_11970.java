// Stand-in for the game's ShulkerBoxBlockEntityRenderState.
package net.minecraft;

public class class_11970 extends class_11954 {
}
