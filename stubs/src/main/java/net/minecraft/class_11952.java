// Stand-in for the game's BedBlockEntityRenderState.
package net.minecraft;

public class class_11952 extends class_11954 {
}
