/*
 * Picks the texture id and model layer for a chest block state and poses it for rendering.
 * getMaterial and getModelLayerLocation switch on the same property read with the same fallback,
 * so each state gets a texture and a layer that match. The texture prefix comes first from the
 * date through isXmas, then from whether the block is a class_2531. transform only changes the
 * given pose stack and keeps no state.
 */
package fr.pelralin.obe.client.util.blockentity;

import java.util.Calendar;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2281;
import net.minecraft.class_2350;
import net.minecraft.class_2531;
import net.minecraft.class_2680;
import net.minecraft.class_2745;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5601;
import net.minecraft.class_5602;
import net.minecraft.class_7833;

@Environment(EnvType.CLIENT)
public class ChestUtil {

    /**
     * From the 24th to the 26th of December inclusive, in the default time zone.
     */
    public static boolean isXmas() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so it is compared with the DECEMBER constant, not 12; the
        // date is read anew on each call, so 26 December gives true and 27 December gives false.
        return calendar.get(Calendar.MONTH) == Calendar.DECEMBER && calendar.get(Calendar.DAY_OF_MONTH) >= 24 && calendar.get(Calendar.DAY_OF_MONTH) <= 26;
    }

    /**
     * Christmas, trapped or normal, with _left / _right for the halves of a double chest.
     */
    public static class_2960 getMaterial(class_2680 state) {
        // The date test runs first, so a class_2531 state on 25 December gives
        // entity/chest/christmas, not trapped.
        String texture = isXmas() ? "christmas" : state.method_26204() instanceof class_2531 ? "trapped" : "normal";
        // Any value other than the two half values falls to the default branch and gets the plain
        // name.
        return switch (state.method_61767(class_2281.field_10770, class_2745.field_12569)) {
            case field_12574 -> class_2960.method_60656("entity/chest/" + texture + "_left");
            case field_12571 -> class_2960.method_60656("entity/chest/" + texture + "_right");
            default -> class_2960.method_60656("entity/chest/" + texture);
        };
    }

    public static class_5601 getModelLayerLocation(class_2680 state) {
        // Uses the same switch as getMaterial, so the left texture always comes with the left
        // layer.
        return switch (state.method_61767(class_2281.field_10770, class_2745.field_12569)) {
            case field_12574 -> class_5602.DOUBLE_CHEST_LEFT;
            case field_12571 -> class_5602.DOUBLE_CHEST_RIGHT;
            default -> class_5602.CHEST;
        };
    }

    public static void transform(class_2680 state, class_4587 poseStack) {
        class_2350 facing = state.method_11654(class_2281.field_10768);

        // Turns about the block centre by the facing angle.
        poseStack.method_46416(0.5f, 0.5f, 0.5f);
        // The angle is negated. The translations before and after move the pivot from the block
        // corner to its centre, so the turned model stays inside its own cell.
        poseStack.method_22907(class_7833.field_40716.rotationDegrees(-facing.method_10144()));
        poseStack.method_46416(-0.5f, -0.5f, -0.5f);
    }
}
