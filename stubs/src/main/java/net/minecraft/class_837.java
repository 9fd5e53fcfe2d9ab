// Stand-in for the game's SignBlockEntityRenderer.
package net.minecraft;

public class class_837 extends class_10529 {
    public static void method_65831(class_4587 matrices, float yRotation) {
        matrices.method_46416(0.5F, 0.5F, 0.5F);
        matrices.method_22907(class_7833.field_40716.rotationDegrees(yRotation));
    }

    @Override
    public class_243 method_45790() {
        // Rounded here; the game uses the floats 0.33333334 and 0.046666667.
        return new class_243(0, 0.3333, 0.0467);
    }

    @Override
    public void method_65824(class_4587 matrices, float yRotation, class_2680 blockState) {
        method_65831(matrices, yRotation);
        if (blockState.method_26204() instanceof class_2551) {
            matrices.method_46416(0, -0.3125F, -0.4375F);
        }
    }
}
