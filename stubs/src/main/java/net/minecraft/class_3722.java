// Stand-in for the game's LecternBlockEntity.
package net.minecraft;

public class class_3722 extends class_2586 {
    private class_1799 field_17388 = class_1799.field_8037;

    public class_3722(class_2338 pos, class_2680 state) {
        super(class_2591.field_16342, pos, state);
    }
}
