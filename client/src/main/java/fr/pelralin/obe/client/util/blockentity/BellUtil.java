/*
 * Supplies fixed bell rendering data: the same texture and model layer for every state, and an
 * empty transform. The overloads that take a class_2586 ignore it and return the same results as
 * the state-only methods.
 */
package fr.pelralin.obe.client.util.blockentity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3880;
import net.minecraft.class_4587;
import net.minecraft.class_5601;
import net.minecraft.class_5602;

@Environment(EnvType.CLIENT)
public class BellUtil {

    public static class_2960 getMaterial(class_2680 state) {
        return class_3880.field_17145.method_24147();
    }

    public static class_5601 getModelLayerLocation(class_2680 state) {
        return class_5602.field_27683;
    }

    /**
     * Leaves poseStack unchanged and, unlike the banner, bed, statue and pot helpers, does not
     * call method_22903.
     */
    public static void transform(class_2680 state, class_4587 poseStack) {
    }

    public static class_2960 getMaterial(class_2680 state, class_2586 entity) {
        return getMaterial(state);
    }

    public static class_5601 getModelLayerLocation(class_2680 state, class_2586 entity) {
        return class_5602.field_27683;
    }

    public static void transform(class_2680 state, class_2586 entity, class_4587 poseStack) {
        transform(state, poseStack);
    }
}
