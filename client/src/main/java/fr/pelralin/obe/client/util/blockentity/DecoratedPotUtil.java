/*
 * Supplies decorated pot rendering data: one texture, separate model layers for the main body and
 * the sides, and a transform that turns the pot by its field_42755 facing.
 */
package fr.pelralin.obe.client.util.blockentity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4722;
import net.minecraft.class_5601;
import net.minecraft.class_5602;
import net.minecraft.class_7833;
import net.minecraft.class_8168;

@Environment(EnvType.CLIENT)
public class DecoratedPotUtil {

    public static class_2960 getMaterial(class_2680 state) {
        return class_4722.field_51914.method_24147();
    }

    public static class_5601 getModelLayerLocation(class_2680 state) {
        return class_5602.field_42882;
    }

    public static class_5601 getSideModelLayerLocation(class_2680 state) {
        return class_5602.field_42883;
    }

    public static void transform(class_2680 state, class_4587 poseStack) {
        class_2350 facing = state.method_11654(class_8168.field_42755);

        poseStack.method_22903();

        // The turn sits between offsets of (0.5, 0, 0.5) and (-0.5, 0, -0.5). It uses 180 minus
        // method_10144, so a value of 90 gives 90 degrees and a value of 0 gives 180.
        poseStack.method_22904(0.5f, 0, 0.5f);

        poseStack.method_22907(class_7833.field_40716.rotationDegrees(180 - facing.method_10144()));

        poseStack.method_22904(-0.5f, 0f, -0.5f);
    }

}
