// Stand-in for the game's BakedModelManager: it holds the block atlas; method_18179 ends its reload.
package net.minecraft;

public class class_1092 implements class_3302 {
    private final class_1059 atlas = new class_1059();

    public class_1059 method_24153(class_2960 id) {
        return atlas;
    }

    @Override
    public void reload(class_3300 manager) {
        method_18179();
    }

    private void method_18179() {
    }
}
