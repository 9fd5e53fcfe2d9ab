// Stand-in for the game's TrappedChestBlock.
package net.minecraft;

public class class_2531 extends class_2281 {
    public class_2531() {
        super(class_2591.field_11891);
    }
}
