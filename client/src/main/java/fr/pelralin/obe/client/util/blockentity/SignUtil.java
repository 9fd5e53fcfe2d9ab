/*
 * Supplies sign rendering data from the wood type of the state's block: its texture, a layer that
 * differs for class_2551 blocks, and a transform. Blocks that are not class_2478 get null from
 * getModelLayerLocation and leave poseStack untouched in transform.
 */
package fr.pelralin.obe.client.util.blockentity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2478;
import net.minecraft.class_2551;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4719;
import net.minecraft.class_4722;
import net.minecraft.class_5601;
import net.minecraft.class_5602;
import net.minecraft.class_837;

@Environment(EnvType.CLIENT)
public class SignUtil {

    public static class_2960 getMaterial(class_2680 state) {
        class_4719 woodType = class_2478.method_45459(state.method_26204());

        return class_4722.method_33082(woodType).method_24147();
    }

    public static class_5601 getModelLayerLocation(class_2680 state) {
        // The wood type is looked up before the class_2478 check, so method_45459 also runs for
        // blocks that then return null.
        class_4719 woodType = class_2478.method_45459(state.method_26204());

        if (state.method_26204() instanceof class_2478 block) {
            if (block instanceof class_2551) {
                return class_5602.method_62131(woodType);
            }
            else {
                return class_5602.method_62130(woodType);
            }
        }
        else {
            return null;
        }
    }

    public static void transform(class_2680 state, class_4587 poseStack) {
        if (state.method_26204() instanceof class_2478 block) {
            class_837.method_65831(poseStack, -block.method_49814(state));

            // class_2551 blocks get an extra offset of (0, -5/16, -7/16), about (0, -0.3125,
            // -0.4375). Every class_2478 sign is then scaled by (2/3, -2/3, -2/3).
            if (block instanceof class_2551) {
                poseStack.method_46416(0f, -5f/16f, -7f/16f);
            }

            float scale = 2f / 3f;
            poseStack.method_22905(scale, -scale, -scale);
        }
    }
}
