// Stand-in for the game's CopperGolemBlockEntityRenderState.
package net.minecraft;

public class class_11962 extends class_11954 {
}
