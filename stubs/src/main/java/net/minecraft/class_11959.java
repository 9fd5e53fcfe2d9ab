// Stand-in for the game's ChestBlockEntityRenderState.
package net.minecraft;

public class class_11959 extends class_11954 {
}
