// Stand-in for the game's CopperGolemStatueBlockEntity.
package net.minecraft;

public class class_11595 extends class_2586 {
    public class_11595(class_2338 pos, class_2680 state) {
        super(class_2591.COPPER_GOLEM_STATUE, pos, state);
    }
}
