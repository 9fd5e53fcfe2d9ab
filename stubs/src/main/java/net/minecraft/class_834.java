// Stand-in for the game's ShulkerBoxBlockEntityRenderer: it submits the shulker box model.
package net.minecraft;

public class class_834 implements class_827<class_2627, class_11970> {
    @Override
    public class_11970 createRenderState() {
        return new class_11970();
    }

    @Override
    public void extract(class_2627 blockEntity, class_11970 state) {
        method_74384(blockEntity, state);
    }

    @Override
    public void submit(class_11970 state, class_4587 matrices, class_11659 collector, class_12075 camera) {
        method_3574(state, matrices, collector, camera);
    }

    public void method_74384(class_2627 blockEntity, class_11970 state) {
    }

    public void method_3574(class_11970 state, class_4587 matrices, class_11659 collector, class_12075 camera) {
        // Submits one piece, ignoring the colour, facing and lid progress the game uses.
        collector.submit("shulker_box", null);
    }
}
