/*
 * Supplies hanging sign rendering data from the wood type that class_2478.method_45459 reports for
 * the state's block: the texture, a layer that also depends on class_7761.class_10381.method_65244
 * of the state, and a transform.
 */
package fr.pelralin.obe.client.util.blockentity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2478;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4719;
import net.minecraft.class_4722;
import net.minecraft.class_5601;
import net.minecraft.class_5602;
import net.minecraft.class_7761;

@Environment(EnvType.CLIENT)
public class HangingSignUtil {

    public static class_2960 getMaterial(class_2680 state) {
        class_4719 woodType = class_2478.method_45459(state.method_26204());

        return class_4722.method_45781(woodType).method_24147();
    }

    public static class_5601 getModelLayerLocation(class_2680 state) {
        return class_5602.method_45719(class_2478.method_45459(state.method_26204()), class_7761.class_10381.method_65244(state));
    }

    public static void transform(class_2680 state, class_4587 poseStack) {
        // Only class_2478 blocks are transformed: the negated method_49814 value goes to
        // class_7761.method_49918, and then y and z are flipped by (1, -1, -1). Other blocks leave
        // poseStack unchanged.
        if (state.method_26204() instanceof class_2478 block) {
            class_7761.method_49918(poseStack, -block.method_49814(state));

            poseStack.method_22905(1f, -1f, -1f);
        }
    }
}
