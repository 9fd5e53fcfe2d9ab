// Stand-in for the game's MinecraftClient. Its constructor runs the mods' client entrypoints, as Fabric does, then loads the
// resources; reloadResources (a plain name) reloads them with the given pack folders beside the class path's.
package net.minecraft;

import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;

public class class_310 {
    private static class_310 instance;
    private final Thread thread = Thread.currentThread();
    private final class_776 blockRenderManager = new class_776();
    private final class_1092 modelManager = new class_1092();
    private final class_5599 entityModels = new class_5599();
    private final class_3304 resourceManager = new class_3304();
    public final class_761 field_1769;
    public class_638 field_1687 = new class_638();

    public class_310() {
        instance = this;
        field_1769 = new class_761();
        resourceManager.method_14477(blockRenderManager);
        resourceManager.method_14477(modelManager);
        FabricLoader.getInstance().invokeClientEntrypoints();
        reloadResources(List.of());
    }

    public static class_310 method_1551() {
        return instance;
    }

    public boolean method_18854() {
        return Thread.currentThread() == thread;
    }

    public class_776 method_1541() {
        return blockRenderManager;
    }

    public class_1092 method_1554() {
        return modelManager;
    }

    public class_5599 method_31974() {
        return entityModels;
    }

    public void reloadResources(List<Path> packs) {
        resourceManager.method_18232(packs);
    }
}
