package fr.pelralin.obe.client.resources;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1087;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class ResourceUtil {

    private static final Map<class_2680, class_1087> DEFAULT_MODELS = new ConcurrentHashMap<>();

    public static void clearCache() {
        DEFAULT_MODELS.clear();
    }

    /**
     * The game's own model of the state, cached until the next resource reload.
     */
    public static class_1087 getDefaultModel(class_2680 state) {
        return DEFAULT_MODELS.computeIfAbsent(state, key -> class_310.method_1551().method_1541().method_3349(key));
    }

    /**
     * Turns a texture path into its sprite id: textures/entity/x.png gives entity/x. Other ids
     * are returned as they are.
     */
    public static class_2960 entityTextureFormatter(class_2960 texture) {
        String path = texture.method_12832();
        if (path.startsWith("textures/")) {
            path = path.substring("textures/".length());
        }
        if (path.endsWith(".png")) {
            path = path.substring(0, path.length() - ".png".length());
        }
        return class_2960.method_60655(texture.method_12836(), path);
    }
}
