// Stand-in for Fabric Loader's FabricLoader.
package net.fabricmc.loader.api;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.impl.ModJson;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    private FabricLoader() {
    }

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public boolean isModLoaded(String id) {
        for (JsonObject mod : ModJson.all()) {
            if (id.equals(mod.get("id").getAsString()) || ModJson.strings(mod, "provides").contains(id)) {
                return true;
            }
        }
        return false;
    }

    public Path getConfigDir() {
        try {
            return Files.createDirectories(Path.of(System.getProperty("fabric.configDir", "config")));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void invokeClientEntrypoints() {
        for (JsonObject mod : ModJson.all()) {
            // Only plain class-name strings work here; Fabric Loader also accepts entrypoint
            // objects with an adapter and member references.
            for (String name : ModJson.strings(mod.getAsJsonObject("entrypoints"), "client")) {
                try {
                    ((ClientModInitializer) Class.forName(name).getConstructor().newInstance()).onInitializeClient();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create entrypoint " + name, e);
                }
            }
        }
    }
}
