/*
 * Supplies shulker box rendering data: a texture chosen by the box colour, one model layer for
 * every state, and a transform built from the field_11496 facing. The overloads that take a
 * class_2586 ignore it and delegate.
 */
package fr.pelralin.obe.client.util.blockentity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1767;
import net.minecraft.class_2350;
import net.minecraft.class_2480;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4722;
import net.minecraft.class_5601;
import net.minecraft.class_5602;

@Environment(EnvType.CLIENT)
public class ShulkerBoxUtil {

    public static class_2960 getMaterial(class_2680 state) {
        if (state.method_26204() instanceof class_2480 block) {
            class_1767 color = block.method_10528();

            // A null colour selects the field_21710 texture, and any other colour uses its own
            // texture from class_4722.method_65532. Blocks that are not class_2480 yield null.
            if (color == null) {
                return class_4722.field_21710.method_24147();
            }
            else {
                return class_4722.method_65532(color).method_24147();
            }
        }
        else {
            return null;
        }
    }

    public static class_5601 getModelLayerLocation(class_2680 state) {
        return class_5602.field_52997;
    }

    /**
     * No method_22903 call is made here, unlike in the bed, banner, statue and pot helpers.
     */
    public static void transform(class_2680 state, class_4587 poseStack) {
        class_2350 facing = state.method_11654(class_2480.field_11496);

        poseStack.method_46416(0.5f, 0.5f, 0.5f);

        // The factor 0.9995 shrinks the model slightly at the (0.5, 0.5, 0.5) offset before the
        // facing rotation from method_23224 is applied. Then y and z are flipped and the model is
        // offset by -1 on y.
        float scale = 0.9995F;

        poseStack.method_22905(scale, scale, scale);

        poseStack.method_22907(facing.method_23224());

        poseStack.method_22905(1f, -1f, -1f);

        poseStack.method_46416(0f, -1f, 0f);
    }

    public static class_5601 getModelLayerLocation(class_2680 state, class_2586 be) {
        return getModelLayerLocation(state);
    }

    public static void transform(class_2680 state, class_2586 be, class_4587 poseStack) {
        transform(state, poseStack);
    }
}
