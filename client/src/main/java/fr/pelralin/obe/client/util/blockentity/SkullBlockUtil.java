package fr.pelralin.obe.client.util.blockentity;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2190;
import net.minecraft.class_2631;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5601;
import net.minecraft.class_5602;
import net.minecraft.class_7718;
import net.minecraft.class_7833;
import net.minecraft.class_9296;

@Environment(EnvType.CLIENT)
public class SkullBlockUtil {

    /**
     * Owner name to texture id, filled by the skull packs at each resource reload.
     */
    public static final Map<String, class_2960> BUILT_IN_TEXTURES = new HashMap<>();

    /**
     * A skull without an owner has its type's texture; an owned head needs a skull pack entry.
     */
    public static boolean hasBuiltInTexture(class_2631 be) {
        class_9296 owner = be.method_11334();
        return owner == null || BUILT_IN_TEXTURES.containsKey(owner.name());
    }

    public static class_2960 getMaterial(class_2680 state) {
        return class_2960.method_60656(switch (((class_2190) state.method_26204()).type) {
            case "skeleton" -> "entity/skeleton/skeleton";
            case "wither_skeleton" -> "entity/skeleton/wither_skeleton";
            case "zombie" -> "entity/zombie/zombie";
            case "creeper" -> "entity/creeper/creeper";
            case "dragon" -> "entity/enderdragon/dragon";
            case "piglin" -> "entity/piglin/piglin";
            default -> "entity/player/wide/steve";
        });
    }

    /**
     * The skull pack's texture for the owner, else the type's.
     */
    public static class_2960 getMaterial(class_2631 be) {
        class_9296 owner = be.method_11334();
        return owner == null ? getMaterial(be.method_11010()) : BUILT_IN_TEXTURES.get(owner.name());
    }

    public static class_5601 getModelLayerLocation(class_2680 state) {
        return switch (((class_2190) state.method_26204()).type) {
            case "dragon" -> class_5602.DRAGON_SKULL;
            case "piglin" -> class_5602.PIGLIN_HEAD;
            case "player" -> class_5602.PLAYER_HEAD;
            default -> class_5602.SKULL;
        };
    }

    public static void transform(class_2680 state, class_4587 poseStack) {
        poseStack.method_46416(0.5f, 0f, 0.5f);
        poseStack.method_22907(class_7833.field_40716.rotationDegrees(-class_7718.method_45482(state.method_11654(class_2190.field_11505))));
        // Y and X are negated, as the entity renderer draws heads upside down.
        poseStack.method_22905(-1f, -1f, 1f);
    }
}
