// Stand-in for the game's AbstractSignBlockEntityRenderer: it submits the board, then the text of each side.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public abstract class class_10529 implements class_827<class_2625, class_11971> {
    private final class_3879.class_9948 model = new class_3879.class_9948();

    @Override
    public class_11971 createRenderState() {
        return new class_11971();
    }

    @Override
    public void extract(class_2625 blockEntity, class_11971 state) {
        method_74333(blockEntity, state);
    }

    @Override
    public void submit(class_11971 state, class_4587 matrices, class_11659 collector, class_12075 camera) {
        method_65821(state, matrices, state.field_62674, (class_2478) state.field_62674.method_26204(), state.woodType, model,
                state.field_62677, collector);
    }

    public void method_74333(class_2625 blockEntity, class_11971 state) {
        state.frontText = blockEntity.method_49853();
        state.backText = blockEntity.method_49854();
        state.woodType = class_2478.method_45459(blockEntity.method_11010().method_26204());
    }

    public void method_65821(class_11971 state, class_4587 matrices, class_2680 blockState, class_2478 signBlock, class_4719 woodType,
            class_3879.class_9948 model, class_11683.@Nullable class_11792 crumbling, class_11659 collector) {
        matrices.method_22903();
        method_65824(matrices, -signBlock.method_49814(blockState), blockState);
        // Only a named entry carrying the wood type is submitted, where the game submits the board
        // model with its texture.
        collector.submit("sign_board", woodType);
        method_65828(state, matrices, collector, true);
        method_65828(state, matrices, collector, false);
        matrices.method_22909();
    }

    public void method_65828(class_11971 state, class_4587 matrices, class_11659 collector, boolean front) {
        matrices.method_22903();
        method_65826(matrices, front, method_45790());
        // Each side goes in as one entry holding its whole text object, not line by line with
        // colour and glow as in the game.
        collector.submit(front ? "text_front" : "text_back", front ? state.frontText : state.backText);
        matrices.method_22909();
    }

    public void method_65826(class_4587 matrices, boolean front, class_243 offset) {
        if (!front) {
            matrices.method_22907(class_7833.field_40716.rotationDegrees(180));
        }
        matrices.method_22904(offset.field_1352, offset.field_1351, offset.field_1350);
        matrices.method_22905(0.0104F, -0.0104F, 0.0104F);
    }

    public abstract class_243 method_45790();

    public abstract void method_65824(class_4587 matrices, float yRotation, class_2680 blockState);
}
