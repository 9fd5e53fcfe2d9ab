/*
 * Tests which block entities the renderer still lists or draws as entities once the terrain meshes
 * draw them. Each test places blocks through GameTest.place and renders with frame. It then checks
 * the mesh lists through listed, the submissions at a position through submitted or lastFrame, or
 * the mode checks of RenderModeManager. A restart with a settings string repeats a check with an
 * optimisation turned off.
 */
package fr.pelralin.obe.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.pelralin.obe.client.renderer.blockentity.SpecialBlockEntityRenderingManager;
import fr.pelralin.obe.client.renderer.blockentity.ext.BlockEntityRenderStateExt;
import fr.pelralin.obe.client.renderer.misc.RenderModeManager;
import fr.pelralin.obe.client.renderer.misc.RenderModeManager.RenderMode;

import java.util.List;
import java.util.Map;

import net.irisshaders.iris.api.v0.IrisApi;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

class EntityPassTest extends GameTest {

    /**
     * Four sherd entries, also used by ModeChangeTest; a pot carrying them is expected to stay
     * listed as an entity.
     */
    static final class_8526 SHERDS = new class_8526(List.of("a", "b", "c", "d"));

    @Test
    void theEntityPassDropsWhatTheTerrainDraws() throws Exception {
        // With default settings the chest is drawn by the terrain alone, so no mesh lists it; the
        // empty lectern is also expected to be absent.
        class_2586 chest = place(TerrainTest.CHEST);
        class_2586 sign = place(new class_2508(class_4719.field_21676).method_9564());
        class_2586 banner = place(new class_2215(class_1767.field_7952).method_9564());
        class_8172 pot = place(new class_8168().method_9564());
        pot.method_11014(Map.of("sherds", SHERDS));
        class_2586 box = place(new class_2480(class_1767.field_7964).method_9564());
        // Forcing ENTITY mode keeps the box listed, although the terrain could draw its kind.
        RenderModeManager.setRenderModeDelayed(box, RenderMode.ENTITY, box.method_11016());
        class_2586 lectern = place(new class_3715().method_9564());
        class_8172 laterPot = place(new class_8168().method_9564());
        frame();
        assertFalse(listed(chest));
        assertTrue(listed(sign) && listed(banner) && listed(pot) && listed(box));
        assertFalse(listed(lectern));
        // No frame runs between setting the decorations and the check, so the assertion covers the
        // state before the next render.
        laterPot.method_57568(Map.of("pot_decorations", SHERDS));
        assertTrue(SpecialBlockEntityRenderingManager.shouldSkipRendering(laterPot));
        // restart builds a new client and resets placement, so the chest is placed again; with
        // OPTIMISED_CHESTS off it is listed.
        restart("OPTIMISED_CHESTS=false");
        chest = place(TerrainTest.CHEST);
        frame();
        assertTrue(listed(chest));
    }

    @Test
    void renderersSkipWhatTheTerrainDrawsAndLinkTheirState() throws Exception {
        // The first pass uses default settings and the second turns every optimisation off; submit
        // is expected to emit nothing exactly when on is true.
        for (boolean on : new boolean[] {true, false}) {
            if (!on) {
                restart("OPTIMISED_BEDS=false\nOPTIMISED_BELLS=false\nOPTIMISED_CHESTS=false\nOPTIMISED_COPPER_GOLEMS=false\n"
                        + "OPTIMISED_DECORATED_POTS=false\nOPTIMISED_SHULKER_BOXES=false\nOPTIMISED_SKULLS=false");
            }
            // Each key is a new renderer instance, so Map.of sees no duplicate keys. Its iteration
            // order is unspecified, and the loop does not rely on it.
            Map<class_827<?, ?>, class_2680> renderers = Map.of(new class_826<>(), TerrainTest.CHEST,
                    new class_825(), new class_2244(class_1767.field_7964).method_9564(), new class_3880(), TerrainTest.BELL,
                    new class_11675(), new class_11583(class_5955.class_5811.field_28704).method_9564(), new class_8188(), new class_8168().method_9564(),
                    new class_834(), new class_2480(class_1767.field_7964).method_9564(), new class_836(), new class_2190("zombie").method_9564());
            for (Map.Entry<class_827<?, ?>, class_2680> entry : renderers.entrySet()) {
                @SuppressWarnings("unchecked")
                class_827<class_2586, class_11954> renderer = (class_827<class_2586, class_11954>) entry.getKey();
                class_2586 be = place(entry.getValue());
                frame();
                class_11954 state = renderer.createRenderState();
                renderer.extract(be, state);
                class_11659 collector = new class_11659();
                renderer.submit(state, new class_4587(), collector, null);
                // extract must link the state back to the very block entity through
                // BlockEntityRenderStateExt.
                assertSame(be, ((BlockEntityRenderStateExt) state).blockEntity());
                // The renderer's class name labels a failing case.
                assertEquals(on, collector.submissions.isEmpty(), renderer.getClass().getName());
            }
        }
    }

    @Test
    void aTerrainBannerSubmitsItsFlagAlone() {
        class_9307 patterns = new class_9307(List.of("stripe"));
        class_2573 banner = place(new class_2215(class_1767.field_7964).method_9564());
        banner.method_57568(Map.of("banner_patterns", patterns));
        frame();
        // Compares the submissions of the whole frame, so any extra entry at any position fails
        // the test.
        assertEquals(List.of(new class_11659.Submission(banner.method_11016(), "banner_flag", List.of(class_1767.field_7964, patterns))),
                client.field_1769.lastFrame.submissions);
    }

    @Test
    void aTerrainSignSubmitsTheTextOfTheSidesFacingTheCamera() throws Exception {
        class_8242 front = new class_8242(List.of("front"));
        class_8242 back = new class_8242(List.of("back"));
        // start resets the game at the top of each pass, because the previous pass ended with a
        // restart that turned culling off.
        for (class_2680 state : List.of(new class_2508(class_4719.field_21678).method_9564(), new class_7713(class_4719.field_21676).method_9564())) {
            start();
            class_2625 sign = place(state);
            sign.method_11014(Map.of("front_text", front, "back_text", back));
            frame();
            assertEquals(List.of(new class_11659.Submission(sign.method_11016(), "text_front", front)), client.field_1769.lastFrame.submissions);
            // From (0.5, 1.5, -8) only the back text is expected.
            client.field_1769.cameraPos = new class_243(0.5, 1.5, -8);
            frame();
            assertEquals(List.of(new class_11659.Submission(sign.method_11016(), "text_back", back)), client.field_1769.lastFrame.submissions);
            // During a shadow pass nothing is submitted for the sign; the finally block clears the
            // flag even if the assertion fails.
            IrisApi.getInstance().setRenderingShadowPass(true);
            try {
                frame();
                assertEquals(List.of(), submitted(sign));
            } finally {
                IrisApi.getInstance().setRenderingShadowPass(false);
            }
            // With SIGN_TEXT_CULLING off, both sides are submitted, front first.
            restart("SIGN_TEXT_CULLING=false");
            sign = place(state);
            frame();
            assertEquals(List.of("text_front", "text_back"), submitted(sign));
        }
    }

    @Test
    void shouldRenderEntityFollowsTheModeTheFlagsAndTheLink() {
        class_2586 chest = place(TerrainTest.CHEST);
        frame();
        // A state not yet linked to a block entity is rendered as an entity.
        class_11959 state = new class_11959();
        assertTrue(RenderModeManager.shouldRenderEntity(state));
        ((BlockEntityRenderStateExt) state).blockEntity(chest);
        // Once linked to the chest that the terrain draws, neither the state check nor the fast
        // check asks for entity rendering.
        assertFalse(RenderModeManager.shouldRenderEntity(state) || RenderModeManager.shouldRenderEntityFast(ext(chest)));
        assertTrue(RenderModeManager.shouldRenderEntity(true, state) && RenderModeManager.shouldRenderEntity(true, chest));
        // renderBoth turns on the fast check but leaves shouldRenderEntity false for the chest.
        ext(chest).renderBoth(true);
        assertTrue(RenderModeManager.shouldRenderEntityFast(ext(chest)));
        assertFalse(RenderModeManager.shouldRenderEntity(chest));
        ext(chest).renderBoth(false);
        // forceEntity, and then ENTITY mode, each make both checks true. Each one is reset before
        // the next, so only one applies at a time.
        ext(chest).forceEntity(true);
        assertTrue(RenderModeManager.shouldRenderEntity(chest) && RenderModeManager.shouldRenderEntityFast(ext(chest)));
        ext(chest).forceEntity(false);
        ext(chest).renderMode(RenderMode.ENTITY);
        assertTrue(RenderModeManager.shouldRenderEntity(chest) && RenderModeManager.shouldRenderEntityFast(ext(chest)));
        ext(chest).renderMode(RenderMode.TERRAIN);
        // An unsupported block renders as an entity even in TERRAIN mode.
        ext(chest).isSupported(false);
        assertTrue(RenderModeManager.shouldRenderEntity(chest));
    }
}
