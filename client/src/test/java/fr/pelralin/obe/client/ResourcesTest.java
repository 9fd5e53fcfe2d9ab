/*
 * Tests how resource reloads, skull packs, another mod's chest blocks, registered material
 * providers and the settings file change what the terrain meshes draw. textured checks that a
 * block has quads and that every one uses a given sprite id. The tests place blocks, render a
 * frame, and compare sprite ids or cached models before and after a reload or restart.
 */
package fr.pelralin.obe.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import dev.lieonlion.mcv.block.MoreChestBlock;
import dev.lieonlion.mcv.block.MoreTrappedChestBlock;

import fr.pelralin.obe.client.api.registry.RegistryApi;
import fr.pelralin.obe.client.resources.ResourceUtil;
import fr.pelralin.obe.client.util.blockentity.ChestUtil;
import fr.pelralin.obe.client.util.blockentity.SkullBlockUtil;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.*;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ResourcesTest extends GameTest {

    boolean textured(class_2586 be, String texture) {
        // The emptiness check is needed because allMatch is true on an empty stream, so a block
        // with no quads would pass without it.
        return !quads(be).isEmpty() && quads(be).stream().allMatch(q -> q.quad().sprite().id().toString().equals(texture));
    }

    @Test
    void skullPacksFillTheBuiltInTexturesAtEachReload(@TempDir Path pack) throws Exception {
        Files.createDirectories(pack.resolve("assets/other/blocks/obe_skulls"));
        // A config in another namespace under another file name is also written. After the reload
        // the map holds only the entry from obe_skulls/config.json.
        Files.writeString(pack.resolve("assets/other/blocks/obe_skulls/heads.json"), "{\"Steve\": \"obe:entity/steve\"}");
        reloadWithSkullPack(pack, "{\"Notch\": \"obe:entity/notch\"}");
        assertEquals(Map.of("Notch", class_2960.method_60655("obe", "entity/notch")), SkullBlockUtil.BUILT_IN_TEXTURES);
        // A reload with no packs empties the map, so entries never survive from one reload to the
        // next.
        client.reloadResources(List.of());
        assertTrue(SkullBlockUtil.BUILT_IN_TEXTURES.isEmpty());
    }

    @Test
    void aReloadEmptiesTheDefaultModelCache() {
        class_2680 state = new class_3715().method_9564();
        class_2586 bell = place(TerrainTest.BELL);
        frame();
        class_1087 before = ResourceUtil.getDefaultModel(state);
        // Reloading method_1541 keeps the cached default model. Reloading method_1554 replaces it,
        // and so does a full reloadResources.
        client.method_1541().reload(null);
        assertSame(before, ResourceUtil.getDefaultModel(state));
        client.method_1554().reload(null);
        class_1087 after = ResourceUtil.getDefaultModel(state);
        assertNotSame(before, after);
        client.reloadResources(List.of());
        assertNotSame(after, ResourceUtil.getDefaultModel(state));
        // After a remesh, a bell quad must be the very object (==) from the first part of the new
        // default model, so meshes cannot hold a stale model.
        client.field_1769.scheduleBlockRender(bell.method_11016());
        frame();
        List<class_10889> parts = new ArrayList<>();
        ResourceUtil.getDefaultModel(TerrainTest.BELL).method_68513(null, parts);
        assertTrue(quads(bell).stream().anyMatch(q -> q.quad() == parts.get(0).method_68509(null).get(0)));
    }

    @Test
    void moreChestVariantsChestsAreDrawnWithTheirTextures() {
        Calendar today = Calendar.getInstance();
        // Skipped when isXmas holds or between 3 and 5 May, since the expected names hold only
        // outside those dates.
        assumeFalse(ChestUtil.isXmas() || today.get(Calendar.MONTH) == Calendar.MAY && today.get(Calendar.DAY_OF_MONTH) >= 3
                && today.get(Calendar.DAY_OF_MONTH) <= 5);
        class_2680 chest = new MoreChestBlock("acacia").method_9564();
        // Expected ids for the other mod's chest as a single chest, a left half and a right half,
        // for its trapped chest, and for the game's chest, whose id comes from
        // ChestUtil.getMaterial.
        Map<class_2680, String> textures = Map.of(chest, "lolmcv:entity/chest/acacia",
                chest.method_11657(class_2281.field_10770, class_2745.field_12574), "lolmcv:entity/chest/acacia_left",
                chest.method_11657(class_2281.field_10770, class_2745.field_12571), "lolmcv:entity/chest/acacia_right",
                new MoreTrappedChestBlock("acacia").method_9564(), "lolmcv:entity/chest/trapped/acacia",
                TerrainTest.CHEST, ChestUtil.getMaterial(TerrainTest.CHEST).toString());
        Map<class_2586, String> placed = new HashMap<>();
        // Placement follows the map's iteration order, which only changes grid positions.
        textures.forEach((state, texture) -> placed.put(place(state), texture));
        frame();
        placed.forEach((be, texture) -> assertTrue(textured(be, texture), texture));
    }

    @Test
    void anotherModsTypeIsDrawnWithItsProvidersTexture() {
        class_2591<class_2586> type = new class_2591<>(class_2586::new);
        RegistryApi.registerBlockEntityType("bed", type);
        // A new type registered under the bed kind, with a provider that always returns the same
        // id, must be drawn with that id.
        RegistryApi.registerMaterialProvider(type, state -> class_2960.method_60655("mymod", "entity/bed/custom"));
        class_2586 be = place(new class_2248(class_2464.field_11455, type, class_2244.field_11177, class_2244.field_9967).method_9564());
        frame();
        assertTrue(textured(be, "mymod:entity/bed/custom"));
    }

    @Test
    void theSettingsFileTurnsSettingsOff() throws Exception {
        class_2680 bed = new class_2244(class_1767.field_7964).method_9564();
        // With OPTIMISED_BEDS off the bed is an entity that submits bed, while the chest stays on
        // terrain.
        restart("OPTIMISED_BEDS=false");
        class_2586 entityBed = place(bed);
        class_2586 chest = place(TerrainTest.CHEST);
        frame();
        assertTrue(quads(entityBed).isEmpty() && submitted(entityBed).equals(List.of("bed")));
        assertTrue(textured(chest, ChestUtil.getMaterial(TerrainTest.CHEST).toString()) && submitted(chest).isEmpty());
        // MOD_TOGGLE=false makes both blocks entities again; the sign submits its board and its
        // front text.
        restart("MOD_TOGGLE=false");
        entityBed = place(bed);
        class_2586 sign = place(new class_2508(class_4719.field_21676).method_9564());
        frame();
        assertTrue(quads(entityBed).isEmpty() && submitted(entityBed).equals(List.of("bed")));
        assertTrue(quads(sign).isEmpty() && submitted(sign).equals(List.of("sign_board", "text_front")));
        // An empty string removes the file, so the defaults return and the bed is drawn on terrain
        // with the red bed texture.
        restart("");
        class_2586 terrainBed = place(bed);
        frame();
        assertTrue(textured(terrainBed, "minecraft:entity/bed/red") && submitted(terrainBed).isEmpty());
    }
}
