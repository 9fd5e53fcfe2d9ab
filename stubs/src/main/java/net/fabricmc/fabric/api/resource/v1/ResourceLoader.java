// Stand-in for Fabric API's ResourceLoader: the reloaders that mods register; reloaders() is a plain name (the game stand-in runs them).
package net.fabricmc.fabric.api.resource.v1;

import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_3264;
import net.minecraft.class_3302;

public final class ResourceLoader {
    private static final Map<class_3264, ResourceLoader> LOADERS = new EnumMap<>(class_3264.class);
    private final Map<class_2960, class_3302> reloaders = new LinkedHashMap<>();

    public static ResourceLoader get(class_3264 type) {
        return LOADERS.computeIfAbsent(type, key -> new ResourceLoader());
    }

    public void registerReloader(class_2960 id, class_3302 reloader) {
        reloaders.put(id, reloader);
    }

    public Collection<class_3302> reloaders() {
        return reloaders.values();
    }
}
