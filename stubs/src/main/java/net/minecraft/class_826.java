// Stand-in for the game's ChestBlockEntityRenderer: it submits the chest model.
package net.minecraft;

public class class_826<T extends class_2586 & class_2618> implements class_827<T, class_11959> {
    @Override
    public class_11959 createRenderState() {
        return new class_11959();
    }

    @Override
    public void extract(T blockEntity, class_11959 state) {
        method_74365(blockEntity, state);
    }

    @Override
    public void submit(class_11959 state, class_4587 matrices, class_11659 collector, class_12075 camera) {
        method_74367(state, matrices, collector, camera);
    }

    public void method_74365(T blockEntity, class_11959 state) {
    }

    public void method_74367(class_11959 state, class_4587 matrices, class_11659 collector, class_12075 camera) {
        // One piece for any chest, unlike the game's single and double halves with a lid.
        collector.submit("chest", null);
    }
}
