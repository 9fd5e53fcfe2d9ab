// Stand-in for the game's DecoratedPotBlockEntityRenderer: it submits the decorated pot model.
package net.minecraft;

public class class_8188 implements class_827<class_8172, class_11963> {
    @Override
    public class_11963 createRenderState() {
        return new class_11963();
    }

    @Override
    public void extract(class_8172 blockEntity, class_11963 state) {
        method_74373(blockEntity, state);
    }

    @Override
    public void submit(class_11963 state, class_4587 matrices, class_11659 collector, class_12075 camera) {
        method_49344(state, matrices, collector, camera);
    }

    public void method_74373(class_8172 blockEntity, class_11963 state) {
        blockEntity.method_51511();
    }

    public void method_49344(class_11963 state, class_4587 matrices, class_11659 collector, class_12075 camera) {
        // Submits one piece, while the game draws neck, base and four sherd-textured sides.
        collector.submit("decorated_pot", null);
    }
}
