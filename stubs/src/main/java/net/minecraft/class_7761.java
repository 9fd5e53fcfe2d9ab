// Stand-in for the game's HangingSignBlockEntityRenderer and its AttachmentType (its constants are plain names).
package net.minecraft;

public class class_7761 extends class_10529 {
    public static void method_49918(class_4587 matrices, float yRotation) {
        matrices.method_46416(0.5F, 0.9375F, 0.5F);
        matrices.method_22907(class_7833.field_40716.rotationDegrees(yRotation));
        matrices.method_46416(0, -0.3125F, 0);
    }

    @Override
    public class_243 method_45790() {
        return new class_243(0, -0.32, 0.063);
    }

    @Override
    public void method_65824(class_4587 matrices, float yRotation, class_2680 blockState) {
        method_49918(matrices, yRotation);
    }

    public enum class_10381 {
        WALL, CEILING;

        public static class_10381 method_65244(class_2680 state) {
            // Lacks the game's middle type, which attached ceiling signs get instead of CEILING.
            return state.method_26204() instanceof class_7715 ? WALL : CEILING;
        }
    }
}
