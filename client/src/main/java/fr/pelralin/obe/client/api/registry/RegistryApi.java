package fr.pelralin.obe.client.api.registry;

import fr.pelralin.obe.client.registry.Registry;

import java.util.function.Function;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2960;

/**
 * What other mods call to have their block entities drawn as terrain: the types go under a kind
 * (chest, bed, sign, ...), whose model and pose they take; the material provider gives the
 * texture of each block state.
 */
@Environment(EnvType.CLIENT)
public class RegistryApi {

    public static void registerBlockEntityType(String kind, class_2591<?>... types) {
        for (class_2591<?> type : types) {
            Registry.registerBlockEntityType(kind, type);
        }
    }

    public static void registerMaterialProvider(class_2591<?> type, Function<class_2680, class_2960> provider) {
        Registry.registerMaterialProvider(type, provider);
    }
}
