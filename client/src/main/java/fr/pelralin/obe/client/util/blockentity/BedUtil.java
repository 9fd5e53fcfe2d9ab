/*
 * Supplies bed rendering data: the colour texture of a class_2244 block, a model layer picked by
 * the field_9967 value, and a pose transform driven by the field_11177 facing. getMaterial and
 * getModelLayerLocation return null for states they can't handle.
 */
package fr.pelralin.obe.client.util.blockentity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2244;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2742;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4722;
import net.minecraft.class_5601;
import net.minecraft.class_5602;
import net.minecraft.class_7833;

@Environment(EnvType.CLIENT)
public class BedUtil {

    public static class_2960 getMaterial(class_2680 state) {
        if (state.method_26204() instanceof class_2244 block) {
            return class_4722.method_65527(block.method_9487()).method_24147();
        }
        else {
            return null;
        }
    }

    public static class_5601 getModelLayerLocation(class_2680 state) {
        // States without field_9967 get null. A value of field_12557 maps to field_27680, and
        // every other value maps to field_27681.
        if (state.method_28498(class_2244.field_9967)) {
            if (state.method_11654(class_2244.field_9967) == class_2742.field_12557) {
                return class_5602.field_27680;
            }
            else {
                return class_5602.field_27681;
            }
        }
        else {
            return null;
        }
    }

    public static void transform(class_2680 state, class_4587 poseStack) {
        class_2350 facing = state.method_11654(class_2244.field_11177);

        poseStack.method_22903();

        poseStack.method_46416(0f, 9f / 16f, 0f);

        // A fixed 90-degree turn about field_40714 comes before the facing turn. The facing turn
        // is applied around the (0.5, 0.5, 0.5) offset, which is undone afterwards.
        poseStack.method_22907(class_7833.field_40714.rotationDegrees(90));

        poseStack.method_46416(0.5f, 0.5f, 0.5f);

        // For example, a facing whose method_10144 is 90 gives 270 degrees.
        poseStack.method_22907(class_7833.field_40718.rotationDegrees(180 + facing.method_10144()));

        poseStack.method_46416(-0.5f, -0.5f, -0.5f);
    }

}
