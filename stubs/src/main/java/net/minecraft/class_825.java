// Stand-in for the game's BedBlockEntityRenderer: it submits the bed model.
package net.minecraft;

public class class_825 implements class_827<class_2587, class_11952> {
    @Override
    public class_11952 createRenderState() {
        return new class_11952();
    }

    @Override
    public void extract(class_2587 blockEntity, class_11952 state) {
        method_74344(blockEntity, state);
    }

    @Override
    public void submit(class_11952 state, class_4587 matrices, class_11659 collector, class_12075 camera) {
        method_3557(state, matrices, collector, camera);
    }

    public void method_74344(class_2587 blockEntity, class_11952 state) {
    }

    public void method_3557(class_11952 state, class_4587 matrices, class_11659 collector, class_12075 camera) {
        // One piece for any part, unlike the game's separate head and foot models.
        collector.submit("bed", null);
    }
}
