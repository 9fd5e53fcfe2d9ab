/*
 * Supplies banner rendering data from a block state: a fixed texture, a model layer that depends
 * on whether the block is a class_2546, and a pose transform that turns the banner by its facing
 * or rotation value and shrinks it.
 */
package fr.pelralin.obe.client.util.blockentity;

import fr.pelralin.obe.client.resources.ResourceUtil;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1088;
import net.minecraft.class_2215;
import net.minecraft.class_2350;
import net.minecraft.class_2546;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5601;
import net.minecraft.class_5602;
import net.minecraft.class_7718;
import net.minecraft.class_7833;

@Environment(EnvType.CLIENT)
public class BannerUtil {

    /**
     * The state is ignored, so every banner gets the same texture id, passed through
     * ResourceUtil.entityTextureFormatter.
     */
    public static class_2960 getMaterial(class_2680 state) {
        return ResourceUtil.entityTextureFormatter(class_1088.field_20847.method_24147());
    }

    public static class_5601 getModelLayerLocation(class_2680 state) {
        if (state.method_26204() instanceof class_2546) {
            return class_5602.field_55123;
        }
        else {
            return class_5602.field_27678;
        }
    }

    public static void transform(class_2680 state, class_4587 poseStack) {
        float angle;

        // Angles are negated. For example, a class_2546 whose facing gives 90 from method_10144
        // turns by -90 degrees, and other banners use the angle that class_7718.method_45482
        // derives from the field_9924 value.
        if (state.method_26204() instanceof class_2546) {
            angle = -state.method_11654(class_2546.field_11722).method_10144();
        }
        else {
            angle = -class_7718.method_45482(state.method_11654(class_2215.field_9924));
        }

        poseStack.method_22903();

        poseStack.method_46416(0.5f, 0f, 0.5f);

        poseStack.method_22907(class_7833.field_40716.rotationDegrees(angle));

        // The scale is 2/3 with y and z negated, giving (0.667, -0.667, -0.667).
        float scale = 2f / 3f;
        poseStack.method_22905(scale, -scale, -scale);
    }
}
