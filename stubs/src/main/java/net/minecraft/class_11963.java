// Stand-in for the game's DecoratedPotBlockEntityRenderState.
package net.minecraft;

public class class_11963 extends class_11954 {
}
