/*
 * Supplies chest texture ids for the chest blocks of the MoreChestVariants mod. init registers
 * both of that mod's block entity types under the "chest" key and points both material lookups at
 * getMaterial. getMaterial falls back to ChestUtil.getMaterial when ChestUtil.isXmas is true or
 * the block is not a MoreChestBlock. Otherwise it builds an id in the "lolmcv" namespace from the
 * wood type, a "trapped/" prefix or the "starwars" set, plus a side suffix for halves of double
 * chests.
 */
package fr.pelralin.obe.client.compat.morechestvariants;

import dev.lieonlion.mcv.MoreChestVariants;
import dev.lieonlion.mcv.block.MoreChestBlock;
import dev.lieonlion.mcv.block.MoreTrappedChestBlock;
import dev.lieonlion.mcv.init.FabricMoreChestVariantsBlocks;

import fr.pelralin.obe.client.api.registry.RegistryApi;
import fr.pelralin.obe.client.util.blockentity.ChestUtil;

import java.util.Calendar;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2281;
import net.minecraft.class_2680;
import net.minecraft.class_2745;
import net.minecraft.class_2960;

@Environment(EnvType.CLIENT)
public class MoreChestVariantsCompat {
    public static void init() {
        RegistryApi.registerBlockEntityType("chest", FabricMoreChestVariantsBlocks.MORE_CHEST_BLOCK_ENTITY, FabricMoreChestVariantsBlocks.MORE_TRAPPED_CHEST_BLOCK_ENTITY);
        RegistryApi.registerMaterialProvider(FabricMoreChestVariantsBlocks.MORE_CHEST_BLOCK_ENTITY, MoreChestVariantsCompat::getMaterial);
        RegistryApi.registerMaterialProvider(FabricMoreChestVariantsBlocks.MORE_TRAPPED_CHEST_BLOCK_ENTITY, MoreChestVariantsCompat::getMaterial);
    }

    public static class_2960 getMaterial(class_2680 state){
        // The isXmas check comes first, so on those days the fallback texture replaces every
        // variant here, the starwars set included.
        if (!ChestUtil.isXmas() && state.method_26204() instanceof MoreChestBlock moreChestBlock) {
            // Reads the chest type property with a single-chest default, so a state without a side
            // value gets the bare path.
            class_2745 type = state.method_61767(class_2281.field_10770, class_2745.field_12569);
            // Starwars textures need both the date window and the config flag, and when both hold
            // they replace trapped and normal wood textures alike.
            if (lolmcv$starwars() && MoreChestVariants.CONFIG.displayStarWarsTextures()) {
                return lolmcv$chooseMaterial(type, "starwars");
            } else {
                if (state.method_26204() instanceof MoreTrappedChestBlock) {
                    // Example: a trapped chest with woodType "oak" in its field_12571 state gives
                    // lolmcv:entity/chest/trapped/oak_right.
                    return lolmcv$chooseMaterial(type, "trapped/" + moreChestBlock.woodType);
                } else {
                    return lolmcv$chooseMaterial(type, moreChestBlock.woodType);
                }
            }
        }
        return ChestUtil.getMaterial(state);
    }

    private static boolean lolmcv$starwars() {
        // A fresh Calendar is taken on each call, so the result follows the current local date at
        // render time.
        Calendar calendar = Calendar.getInstance();
        // From the 3rd to the 5th of May inclusive, in the default time zone.
        return calendar.get(Calendar.MONTH) == Calendar.MAY && calendar.get(Calendar.DAY_OF_MONTH) >= 3 && calendar.get(Calendar.DAY_OF_MONTH) <= 5;
    }

    private static class_2960 lolmcv$getChestPath(String path) {
        return class_2960.method_60655("lolmcv", "entity/chest/" + path);
    }

    private static class_2960 lolmcv$chooseMaterial(class_2745 type, String path) {
        class_2960 texture;
        // field_12574 maps to the "_left" suffix and field_12571 to "_right". Any other type, such
        // as a single chest, keeps the bare path.
        switch (type) {
            case field_12574 -> {
                texture = lolmcv$getChestPath(path + "_left");
            }
            case field_12571 -> {
                texture = lolmcv$getChestPath(path + "_right");
            }
            default -> {
                texture = lolmcv$getChestPath(path);
            }
        }
        return texture;
    }
}
