/*
 * Loads skull texture mappings from resources under "blocks/obe_skulls" and publishes them into
 * SkullBlockUtil.BUILT_IN_TEXTURES. The superclass is given MAP_CODEC and the location built by
 * class_7654.method_45114. method_18789 hands its work to the superclass's method_20731, and
 * method_18788 receives the resulting map of file id to decoded mappings and rebuilds the shared
 * table from it.
 */
package fr.pelralin.obe.client.resources.loader;

import com.mojang.serialization.Codec;

import fr.pelralin.obe.client.util.blockentity.SkullBlockUtil;

import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_3300;
import net.minecraft.class_3695;
import net.minecraft.class_4309;
import net.minecraft.class_7654;

@Environment(EnvType.CLIENT)
public class SkullPackLoader extends class_4309<Map<String, class_2960>> {

    /**
     * Each file decodes to a map from a string key to a class_2960, with no limit on how many
     * entries it holds.
     */
    private static final Codec<Map<String, class_2960>> MAP_CODEC = Codec.unboundedMap(
            Codec.STRING,
            class_2960.field_25139
    );

    public SkullPackLoader() {
        super(MAP_CODEC, class_7654.method_45114("blocks/obe_skulls"));
    }

    @Override
    protected void method_18788(Map<class_2960, Map<String, class_2960>> prepared, class_3300 resourceManager, class_3695 profiler) {
        // Cleared first so that mappings removed from resources disappear on reload. A key found
        // in several config files keeps the value from whichever entry is iterated last.
        SkullBlockUtil.BUILT_IN_TEXTURES.clear();

        for (Map.Entry<class_2960, Map<String, class_2960>> entry : prepared.entrySet()) {
            class_2960 fileResourceLocation = entry.getKey();

            // Only the "config" file of each namespace holds skull mappings
            if (!fileResourceLocation.method_12832().equals("config")) {
                continue;
            }

            Map<String, class_2960> mappingsInFile = entry.getValue();

            SkullBlockUtil.BUILT_IN_TEXTURES.putAll(mappingsInFile);
        }
    }

    @Override
    protected Map<class_2960, Map<String, class_2960>> method_18789(class_3300 resourceManager, class_3695 profiler) {
        return super.method_20731(resourceManager, profiler);
    }

}
