// Stand-in for the game's BannerBlockEntityRenderer: it submits the pole, then the flag with its colour and patterns.
package net.minecraft;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class class_823 implements class_827<class_2573, class_11949> {
    public class_11701 field_61779 = new class_11701();
    public class_10378 field_55154 = new class_10378();
    public class_10378 field_55155 = new class_10378();
    public class_10377 field_55156 = new class_10377();
    public class_10377 field_55157 = new class_10377();

    @Override
    public class_11949 createRenderState() {
        return new class_11949();
    }

    @Override
    public void extract(class_2573 blockEntity, class_11949 state) {
        method_74337(blockEntity, state);
    }

    @Override
    public void submit(class_11949 state, class_4587 matrices, class_11659 collector, class_12075 camera) {
        method_3546(state, matrices, collector, camera);
    }

    public void method_74337(class_2573 blockEntity, class_11949 state) {
        class_2680 blockState = blockEntity.method_11010();
        state.field_62660 = ((class_2215) blockState.method_26204()).color;
        state.field_62661 = blockEntity.patterns();
        state.field_62664 = !(blockState.method_26204() instanceof class_2546);
        state.field_62663 = state.field_62664 ? class_7718.method_45482(blockState.method_11654(class_2215.field_9924))
                : blockState.method_11654(class_2546.field_11722).method_10144();
    }

    public void method_3546(class_11949 state, class_4587 matrices, class_11659 collector, class_12075 camera) {
        collector.submit("banner_pole", null);
        method_23802(field_61779, matrices, collector, state.field_62676, class_4608.field_21444, state.field_62664 ? field_55156 : field_55157,
                state.field_62662, class_1088.field_20847, true, state.field_62660, state.field_62661, false, state.field_62677, 0);
    }

    public static void method_23802(class_11701 atlasManager, class_4587 matrices, class_11659 collector, int light, int overlay,
            class_10377 flag, float yaw, class_4730 material, boolean solid, class_1767 baseColor, class_9307 patterns,
            boolean glint, class_11683.@Nullable class_11792 crumbling, int order) {
        // Only the colour and patterns are passed on, while the game's method uses the pose,
        // light, yaw, material and glint to draw the canvas layer by layer.
        collector.submit("banner_flag", List.of(baseColor, patterns));
    }
}
