/*
 * Base class for the client tests. restart writes the settings file and builds a new client, place
 * puts blocks on a grid and returns their block entities, and frame renders once. The query
 * helpers read the renderer's meshes and the last frame's submissions. Because restart resets the
 * placement counter and the client, a test places its blocks again after each restart.
 */
package fr.pelralin.obe.client;

import fr.pelralin.obe.client.renderer.blockentity.ext.BlockEntityExt;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_11517;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_310;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * Each test starts the game anew (so the mod starts) with no settings file; blocks go in the
 * first section, two apart.
 */
abstract class GameTest {
    /**
     * Deleted before each restart and after each test, so settings never carry over from one test
     * to the next.
     */
    static final Path SETTINGS = FabricLoader.getInstance().getConfigDir().resolve("obe.properties");
    class_310 client;
    /**
     * The number of blocks placed since the last restart; it sets the next grid position.
     */
    private int placed;

    @BeforeEach
    void start() throws IOException {
        restart("");
    }

    @AfterEach
    void stop() throws IOException {
        Files.deleteIfExists(SETTINGS);
    }

    void restart(String settings) throws IOException {
        Files.deleteIfExists(SETTINGS);
        // An empty string leaves no file at all, which gives the default settings.
        if (!settings.isEmpty()) {
            Files.writeString(SETTINGS, settings);
        }
        // The file is written before the client is built, so the new client reads it.
        client = new class_310();
        placed = 0;
    }

    <T extends class_2586> T place(class_2680 state) {
        // Eight blocks per row, two apart on x and z; for example, the tenth block (placed = 9)
        // goes to (2, 0, 2).
        class_2338 pos = new class_2338(placed % 8 * 2, 0, placed / 8 * 2);
        placed++;
        client.field_1687.method_8652(pos, state, 3);
        // The cast is unchecked, so a wrong T only fails where the caller uses the result.
        @SuppressWarnings("unchecked")
        T be = (T) client.field_1687.method_8321(pos);
        return be;
    }

    void frame() {
        client.field_1769.render();
    }

    List<class_11517.Quad> quads(class_2586 be) {
        List<class_11517.Quad> quads = new ArrayList<>();
        // Gathers, from every mesh, the quads at the block's position.
        client.field_1769.meshes().forEach(mesh -> mesh.quads.stream().filter(q -> q.pos().equals(be.method_11016())).forEach(quads::add));
        return quads;
    }

    List<String> submitted(class_2586 be) {
        return client.field_1769.lastFrame.at(be.method_11016());
    }

    boolean listed(class_2586 be) {
        return client.field_1769.meshes().stream().anyMatch(mesh -> mesh.method_72033().contains(be));
    }

    /** Reloads the resources with a pack whose skull config is the given JSON. */
    void reloadWithSkullPack(Path pack, String json) throws IOException {
        Path config = pack.resolve("assets/pack/blocks/obe_skulls/config.json");
        Files.createDirectories(config.getParent());
        Files.writeString(config, json);
        // Only this pack is passed to the reload.
        client.reloadResources(List.of(pack));
    }

    static BlockEntityExt ext(class_2586 be) {
        return (BlockEntityExt) be;
    }
}
