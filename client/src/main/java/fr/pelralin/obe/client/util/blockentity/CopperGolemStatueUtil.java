/*
 * Supplies copper golem statue rendering data: a texture chosen by oxidation level, a model layer
 * chosen by the field_61410 value, and a pose transform turned by the field_61409 facing.
 */
package fr.pelralin.obe.client.util.blockentity;

import fr.pelralin.obe.client.resources.ResourceUtil;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11576;
import net.minecraft.class_11583;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5601;
import net.minecraft.class_5602;
import net.minecraft.class_5955;
import net.minecraft.class_7833;

@Environment(EnvType.CLIENT)
public class CopperGolemStatueUtil {

    public static class_2960 getMaterial(class_2680 state) {
        // Blocks other than class_11583 fall back to field_28704, so a foreign state still yields
        // a texture. The level picks a class_11576 entry, and that entry's comp_4435 id is
        // formatted by ResourceUtil.entityTextureFormatter.
        class_5955.class_5811 oxidationLevel;

        if (state.method_26204() instanceof class_11583 copperGolemStatueBlock) {
            oxidationLevel = copperGolemStatueBlock.method_72606();
        }
        else {
            oxidationLevel = class_5955.class_5811.field_28704;
        }

        return ResourceUtil.entityTextureFormatter(
                class_11576.method_72493(oxidationLevel)
                        .comp_4435()
        );
    }

    public static class_5601 getModelLayerLocation(class_2680 state) {
        // The switch expression has no default, so it must cover every value of the property's
        // type, and any new value needs a case here.
        return switch (state.method_11654(class_11583.field_61410)) {
            case field_61417 -> class_5602.field_61692;
            case field_61415 -> class_5602.field_61691;
            case field_61416 -> class_5602.field_61690;
            case field_61414 -> class_5602.field_61688;
        };
    }

    public static void transform(class_2680 state, class_4587 poseStack) {
        class_2350 facing = state.method_11654(class_11583.field_61409);

        poseStack.method_22903();

        poseStack.method_46416(0.5f, 0, 0.5f);

        // The facing value is subtracted from 180: a method_10144 of 90 gives 90 degrees, and one
        // of 0 gives 180. An extra 180-degree turn about field_40718 follows it.
        poseStack.method_22907(class_7833.field_40716.rotationDegrees(- facing.method_10144() + 180));
        poseStack.method_22907(class_7833.field_40718.rotationDegrees(180));
    }

}
