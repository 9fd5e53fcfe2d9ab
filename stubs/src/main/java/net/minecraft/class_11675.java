// Stand-in for the game's CopperGolemStatueBlockEntityRenderer: it submits the copper golem statue model.
package net.minecraft;

public class class_11675 implements class_827<class_11595, class_11962> {
    @Override
    public class_11962 createRenderState() {
        return new class_11962();
    }

    @Override
    public void extract(class_11595 blockEntity, class_11962 state) {
        method_74372(blockEntity, state);
    }

    @Override
    public void submit(class_11962 state, class_4587 matrices, class_11659 collector, class_12075 camera) {
        method_72955(state, matrices, collector, camera);
    }

    /**
     * Copies nothing; the game's renderer fills the state from the block entity.
     */
    public void method_74372(class_11595 blockEntity, class_11962 state) {
    }

    public void method_72955(class_11962 state, class_4587 matrices, class_11659 collector, class_12075 camera) {
        collector.submit("copper_golem_statue", null);
    }
}
