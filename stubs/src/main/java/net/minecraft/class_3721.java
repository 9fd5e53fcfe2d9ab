// Stand-in for the game's BellBlockEntity.
package net.minecraft;

public class class_3721 extends class_2586 {
    public class_3721(class_2338 pos, class_2680 state) {
        super(class_2591.field_16358, pos, state);
    }
}
