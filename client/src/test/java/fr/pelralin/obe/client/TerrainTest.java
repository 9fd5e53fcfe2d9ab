/*
 * Tests that block entities are compiled into terrain quads that match their entity models.
 * expected builds reference vertices by posing each model layer with the kind's transform and
 * rendering it into a list. vertices reads the positions of the block's quads whose sprite path
 * starts with entity/, and the assertion needs both arrays in the same order. Other tests check
 * rotation by facing, fallback to the game model, model caching, the isEnabled rules and the
 * sprite id formatter.
 */
package fr.pelralin.obe.client;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.pelralin.obe.client.api.registry.RegistryApi;
import fr.pelralin.obe.client.renderer.blockentity.BlockEntityModelsManager;
import fr.pelralin.obe.client.renderer.misc.RenderModeManager;
import fr.pelralin.obe.client.resources.ResourceUtil;
import fr.pelralin.obe.client.util.blockentity.*;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class TerrainTest extends GameTest {

    /**
     * Shared states that the other test classes also place.
     */
    static final class_2680 BELL = new class_2248(class_2464.field_11458, class_2591.field_16358, class_2741.field_12481).method_9564();
    static final class_2680 CHEST = new class_2281(class_2591.field_11914).method_9564();

    /**
     * One expected compilation: the state to place, its sprite path, the posing transform, the
     * expected render layer, and the model layers whose vertices are joined in order.
     */
    record Case(class_2680 state, String texture, BiConsumer<class_2680, class_4587> transform, class_11515 layer, class_5601... layers) {
    }

    /** The vertices of the layers' model parts, posed as the kind's transform says. */
    float[] expected(Case c) {
        List<Float> vertices = new ArrayList<>();
        for (class_5601 layer : c.layers()) {
            class_4587 pose = new class_4587();
            // Each layer gets a new pose, so one layer's transform does not stack onto the next.
            c.transform().accept(c.state(), pose);
            // Keeps only x, y and z, dropping colour, uv and normal.
            client.method_31974().method_32072(layer).method_22698(pose, (x, y, z, color, u, v, o, l, nx, ny, nz) -> vertices.addAll(List.of(x, y, z)), 0, 0);
        }
        float[] result = new float[vertices.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = vertices.get(i);
        }
        return result;
    }

    /** The vertices of the block's own quads (not those of the game's block model). */
    float[] vertices(class_2586 be) {
        List<class_11517.Quad> quads = quads(be).stream().filter(q -> q.quad().sprite().id().method_12832().startsWith("entity/")).toList();
        // Each quad gives 12 floats, four vertices of three values, which matches the three values
        // expected keeps per vertex.
        float[] result = new float[quads.size() * 12];
        for (int i = 0; i < quads.size(); i++) {
            System.arraycopy(quads.get(i).quad().positions(), 0, result, i * 12, 12);
        }
        return result;
    }

    @Test
    void eachKindIsCompiledFromItsEntityModel() {
        // The chest prefix follows the date just as getMaterial does, so the cases hold on any
        // day; the trapped case uses trapped only outside the holiday. The pot lists two layers,
        // so its quads must come in that layer order.
        String chest = ChestUtil.isXmas() ? "christmas" : "normal";
        class_2680 bed = new class_2244(class_1767.field_7964).method_9564();
        class_2680 copper = new class_11583(class_5955.class_5811.field_28704).method_9564();
        List<Case> cases = List.of(
                new Case(CHEST, "entity/chest/" + chest, ChestUtil::transform, class_11515.field_60925, class_5602.CHEST),
                new Case(CHEST.method_11657(class_2281.field_10770, class_2745.field_12574), "entity/chest/" + chest + "_left",
                        ChestUtil::transform, class_11515.field_60925, class_5602.DOUBLE_CHEST_LEFT),
                new Case(CHEST.method_11657(class_2281.field_10770, class_2745.field_12571), "entity/chest/" + chest + "_right",
                        ChestUtil::transform, class_11515.field_60925, class_5602.DOUBLE_CHEST_RIGHT),
                new Case(new class_2531().method_9564(), "entity/chest/" + (ChestUtil.isXmas() ? chest : "trapped"), ChestUtil::transform,
                        class_11515.field_60925, class_5602.CHEST),
                new Case(bed, "entity/bed/red", BedUtil::transform, class_11515.field_60923, class_5602.field_27680),
                new Case(bed.method_11657(class_2244.field_9967, class_2742.field_12560), "entity/bed/red", BedUtil::transform,
                        class_11515.field_60923, class_5602.field_27681),
                new Case(BELL, "entity/bell/bell_body", BellUtil::transform, class_11515.field_60923, class_5602.field_27683),
                new Case(new class_2215(class_1767.field_7964).method_9564(), "entity/banner_base", BannerUtil::transform,
                        class_11515.field_60923, class_5602.field_27678),
                new Case(new class_2546(class_1767.field_7964).method_9564(), "entity/banner_base", BannerUtil::transform,
                        class_11515.field_60923, class_5602.field_55123),
                new Case(new class_2508(class_4719.field_21678).method_9564(), "entity/signs/birch", SignUtil::transform,
                        class_11515.field_60923, class_5602.method_62130(class_4719.field_21678)),
                new Case(new class_2551(class_4719.field_21678).method_9564(), "entity/signs/birch", SignUtil::transform,
                        class_11515.field_60923, class_5602.method_62131(class_4719.field_21678)),
                new Case(new class_7713(class_4719.field_21676).method_9564(), "entity/signs/hanging/oak", HangingSignUtil::transform,
                        class_11515.field_60925, class_5602.method_45719(class_4719.field_21676, class_7761.class_10381.CEILING)),
                new Case(new class_2190("skeleton").method_9564(), "entity/skeleton/skeleton", SkullBlockUtil::transform,
                        class_11515.field_60925, class_5602.SKULL),
                new Case(new class_2480(class_1767.field_7964).method_9564(), "entity/shulker/shulker_red", ShulkerBoxUtil::transform,
                        class_11515.field_60925, class_5602.field_52997),
                new Case(new class_8168().method_9564(), "entity/decorated_pot/decorated_pot_base", DecoratedPotUtil::transform,
                        class_11515.field_60923, class_5602.field_42882, class_5602.field_42883),
                new Case(copper, "entity/copper_golem/copper_golem", CopperGolemStatueUtil::transform, class_11515.field_60923,
                        class_5602.field_61688));
        // All cases are placed before a single frame, and the list keeps index i tied to case i.
        List<class_2586> placed = cases.stream().map(c -> (class_2586) place(c.state())).toList();
        frame();
        for (int i = 0; i < cases.size(); i++) {
            Case c = cases.get(i);
            // The 1e-5 tolerance allows for float rounding; the texture path labels a failure.
            assertArrayEquals(expected(c), vertices(placed.get(i)), 1e-5F, c.texture());
            // Each entity quad must carry the case's sprite path and render layer.
            quads(placed.get(i)).stream().filter(q -> q.quad().sprite().id().method_12832().startsWith("entity/")).forEach(q -> {
                assertEquals(c.texture(), q.quad().sprite().id().method_12832());
                assertEquals(c.layer(), q.layer(), c.texture());
            });
        }
    }

    @Test
    void turningTheFacingTurnsTheQuads() {
        class_2586 chest = place(CHEST);
        frame();
        float[] north = vertices(chest);
        client.field_1687.method_8652(chest.method_11016(), CHEST.method_11657(class_2281.field_10768, class_2350.field_11034), 3);
        frame();
        float[] east = vertices(chest);
        // Turning to class_2350.field_11034 must map each vertex (x, y, z) to (1 - z, y, x); for
        // example, (0.1, 0.2, 0.3) becomes (0.7, 0.2, 0.1).
        for (int i = 0; i < north.length; i += 3) {
            assertEquals(1 - north[i + 2], east[i], 1e-5F);
            assertEquals(north[i + 1], east[i + 1], 1e-5F);
            assertEquals(north[i], east[i + 2], 1e-5F);
        }
    }

    @Test
    void withoutTerrainModeTheBlockKeepsTheGameModel() throws Exception {
        class_2586 chest = place(CHEST);
        class_2586 bell = place(BELL);
        RenderModeManager.setRenderModeDelayed(chest, RenderModeManager.RenderMode.ENTITY, chest.method_11016());
        RenderModeManager.setRenderModeDelayed(bell, RenderModeManager.RenderMode.ENTITY, bell.method_11016());
        frame();
        // In ENTITY mode the chest has no terrain quads, while the bell keeps only the game's
        // block model; a restart with either setting off must give the bell the same result.
        assertTrue(quads(chest).isEmpty());
        assertGameModelOnly(bell);
        for (String settings : List.of("OPTIMISED_BELLS=false", "MOD_TOGGLE=false")) {
            restart(settings);
            bell = place(BELL);
            frame();
            assertGameModelOnly(bell);
        }
    }

    void assertGameModelOnly(class_2586 be) {
        List<class_11517.Quad> quads = quads(be);
        // Exactly one quad, whose sprite is the default model's method_68511 sprite.
        assertEquals(1, quads.size());
        assertEquals(ResourceUtil.getDefaultModel(BELL).method_68511(), quads.get(0).quad().sprite());
    }

    @Test
    void aLecternKeepsItsGameModel() {
        class_2586 lectern = place(new class_3715().method_9564().method_11657(class_3715.field_17366, true));
        frame();
        // The list holds a single sprite, so the lectern has exactly one terrain quad, from its
        // default model.
        assertEquals(List.of(ResourceUtil.getDefaultModel(lectern.method_11010()).method_68511()),
                quads(lectern).stream().map(q -> q.quad().sprite()).toList());
    }

    @Test
    void theModelIsBuiltOncePerStateAndTexture() {
        class_2586 bell = place(BELL);
        class_1087 game = client.method_1541().method_3349(BELL);
        class_1087 model = new BlockEntityModelsManager().getModel(BELL, game, bell);
        // Two separate managers return the same model, so the cache is not tied to one instance;
        // the built model keeps the game model's method_68511 sprite.
        assertSame(model, new BlockEntityModelsManager().getModel(BELL, game, bell));
        assertSame(game.method_68511(), model.method_68511());
    }

    @Test
    void isEnabledNeedsSupportTheToggleAndTheKindSetting() throws Exception {
        class_2591<class_2586> unknown = new class_2591<>(class_2586::new);
        // A type that was never registered is not enabled; a chest is enabled until
        // OPTIMISED_CHESTS is off, which leaves bells enabled, and MOD_TOGGLE off disables bells
        // too.
        assertFalse(ext(place(new class_2248(class_2464.field_11458, unknown).method_9564())).isEnabled());
        assertTrue(ext(place(CHEST)).isEnabled());
        restart("OPTIMISED_CHESTS=false");
        assertFalse(ext(place(CHEST)).isEnabled());
        assertTrue(ext(place(BELL)).isEnabled());
        restart("MOD_TOGGLE=false");
        assertFalse(ext(place(BELL)).isEnabled());
    }

    @Test
    void withoutAMaterialTheDefaultModelIsUsed() {
        class_2591<class_2586> type = new class_2591<>(class_2586::new);
        RegistryApi.registerBlockEntityType("bell", type);
        // A provider that returns null makes the block fall back to its default model, seen as a
        // single quad with that model's sprite.
        RegistryApi.registerMaterialProvider(type, state -> null);
        class_2680 state = new class_2248(class_2464.field_11458, type, class_2741.field_12481).method_9564();
        class_2586 be = place(state);
        frame();
        assertEquals(List.of(ResourceUtil.getDefaultModel(state).method_68511()), quads(be).stream().map(q -> q.quad().sprite()).toList());
    }

    @Test
    void entityTextureFormatterGivesTheSpriteId() {
        // Drops the textures/ prefix and the .png suffix and keeps the namespace; an id already in
        // sprite form comes back equal.
        assertEquals(class_2960.method_60655("a", "entity/copper_golem/x"),
                ResourceUtil.entityTextureFormatter(class_2960.method_60655("a", "textures/entity/copper_golem/x.png")));
        assertEquals(class_2960.method_60656("entity/banner_base"), ResourceUtil.entityTextureFormatter(class_2960.method_60656("entity/banner_base")));
    }
}
