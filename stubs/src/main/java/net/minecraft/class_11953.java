// Stand-in for the game's BellBlockEntityRenderState.
package net.minecraft;

public class class_11953 extends class_11954 {
}
