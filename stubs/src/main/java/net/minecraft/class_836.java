// Stand-in for the game's SkullBlockEntityRenderer: it submits the skull model.
package net.minecraft;

public class class_836 implements class_827<class_2631, class_11972> {
    @Override
    public class_11972 createRenderState() {
        return new class_11972();
    }

    @Override
    public void extract(class_2631 blockEntity, class_11972 state) {
        method_74386(blockEntity, state);
    }

    @Override
    public void submit(class_11972 state, class_4587 matrices, class_11659 collector, class_12075 camera) {
        method_3577(state, matrices, collector, camera);
    }

    public void method_74386(class_2631 blockEntity, class_11972 state) {
    }

    public void method_3577(class_11972 state, class_4587 matrices, class_11659 collector, class_12075 camera) {
        // One piece for every skull type, unlike the game's per-type models and head animation.
        collector.submit("skull", null);
    }
}
