/*
 * Client entry point: loads the settings, then registers each built-in kind's class_2591 types
 * with the registry and gives every type the material function of its kind. Lectern types get a
 * kind but no material. It also adds a reloader named obe:skull_packs for class_3264.field_14188
 * resources, and starts the compat layer only when the lolmcv mod is loaded. BlockEntityMixin
 * reads the registry in each block entity constructor, so a type registered after a block entity
 * was built is not marked supported for that block entity.
 */
package fr.pelralin.obe.client;

import fr.pelralin.obe.client.api.registry.RegistryApi;
import fr.pelralin.obe.client.compat.morechestvariants.MoreChestVariantsCompat;
import fr.pelralin.obe.client.config.SettingsManager;
import fr.pelralin.obe.client.resources.loader.SkullPackLoader;
import fr.pelralin.obe.client.util.blockentity.BannerUtil;
import fr.pelralin.obe.client.util.blockentity.BedUtil;
import fr.pelralin.obe.client.util.blockentity.BellUtil;
import fr.pelralin.obe.client.util.blockentity.ChestUtil;
import fr.pelralin.obe.client.util.blockentity.CopperGolemStatueUtil;
import fr.pelralin.obe.client.util.blockentity.DecoratedPotUtil;
import fr.pelralin.obe.client.util.blockentity.HangingSignUtil;
import fr.pelralin.obe.client.util.blockentity.ShulkerBoxUtil;
import fr.pelralin.obe.client.util.blockentity.SignUtil;
import fr.pelralin.obe.client.util.blockentity.SkullBlockUtil;

import java.util.function.Function;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.resource.v1.ResourceLoader;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3264;

@Environment(EnvType.CLIENT)
public class OBEClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Settings load before anything else. An unreadable obe.properties throws
        // UncheckedIOException, which leaves this method without registering anything.
        SettingsManager.load();

        // Chest is the only kind here with two types. Both types share ChestUtil's material
        // function and the chest setting.
        register("chest", ChestUtil::getMaterial, class_2591.field_11914, class_2591.field_11891);
        register("bed", BedUtil::getMaterial, class_2591.field_11910);
        register("bell", BellUtil::getMaterial, class_2591.field_16358);
        register("banner", BannerUtil::getMaterial, class_2591.field_11905);
        register("copper_golem_statue", CopperGolemStatueUtil::getMaterial, class_2591.COPPER_GOLEM_STATUE);
        register("decorated_pot", DecoratedPotUtil::getMaterial, class_2591.field_42796);
        register("shulker_box", ShulkerBoxUtil::getMaterial, class_2591.field_11896);
        register("sign", SignUtil::getMaterial, class_2591.field_11911);
        register("hanging_sign", HangingSignUtil::getMaterial, class_2591.field_40330);
        register("skull", SkullBlockUtil::getMaterial, class_2591.field_11913);
        // Lecterns keep their block model: no material, only the skip without a book.
        RegistryApi.registerBlockEntityType("lectern", class_2591.field_16342);

        // The reloader is keyed obe:skull_packs and runs on each reload of these resources.
        ResourceLoader.get(class_3264.field_14188).registerReloader(class_2960.method_60655("obe", "skull_packs"), new SkullPackLoader());

        // MoreChestVariantsCompat.init is only reached when a mod with id lolmcv is present.
        if (FabricLoader.getInstance().isModLoaded("lolmcv")) {
            MoreChestVariantsCompat.init();
        }
    }

    /**
     * Registers every type under the kind, then gives each the same provider. Registry stores both
     * in maps keyed by type, so a later call for the same type replaces its kind and its provider.
     */
    private static void register(String kind, Function<class_2680, class_2960> materialProvider, class_2591<?>... types) {
        RegistryApi.registerBlockEntityType(kind, types);
        for (class_2591<?> type : types) {
            RegistryApi.registerMaterialProvider(type, materialProvider);
        }
    }
}
