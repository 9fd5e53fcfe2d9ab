/*
 * Keeps two maps keyed by type: one holds each type's kind and the other its material provider.
 * Registration puts entries in, and nothing removes them. isSupported(type) checks only the kind
 * map, so a provider on its own does not make a type supported.
 */
package fr.pelralin.obe.client.registry;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2960;

/**
 * The block entity types the mod draws, each under its kind, and their material providers.
 */
@Environment(EnvType.CLIENT)
public class Registry {

    private static final Map<class_2591<?>, String> KINDS = new HashMap<>();
    private static final Map<class_2591<?>, Function<class_2680, class_2960>> MATERIAL_PROVIDERS = new HashMap<>();

    public static void registerBlockEntityType(String kind, class_2591<?> type) {
        // Registering a type again replaces its kind.
        KINDS.put(type, kind);
    }

    public static void registerMaterialProvider(class_2591<?> type, Function<class_2680, class_2960> provider) {
        MATERIAL_PROVIDERS.put(type, provider);
    }

    public static boolean isSupported(class_2591<?> type) {
        return KINDS.containsKey(type);
    }

    /**
     * True when the type is registered under this kind.
     */
    public static boolean isSupported(String kind, class_2591<?> type) {
        // equals is called on kind, so a type missing from the map (a null lookup) gives false
        // instead of throwing.
        return kind.equals(KINDS.get(type));
    }

    public static String getKind(class_2591<?> type) {
        return KINDS.get(type);
    }

    /**
     * Null for types without a provider; getModel checks for that before using it.
     */
    public static Function<class_2680, class_2960> getMaterialProvider(class_2591<?> type) {
        return MATERIAL_PROVIDERS.get(type);
    }
}
