/*
 * Tests when a block entity moves between terrain drawing and entity drawing. terrain and entity
 * judge the current mode from GameTest's quads and submissions. Each test causes a change through
 * block events, ticks, state changes, component data or RenderModeManager, then renders and checks
 * the mode. tickAndFrame ticks before it renders, so each frame reflects the latest tick.
 */
package fr.pelralin.obe.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.pelralin.obe.client.renderer.blockentity.ext.BlockEntityExt;
import fr.pelralin.obe.client.renderer.misc.RenderModeManager;
import fr.pelralin.obe.client.renderer.misc.RenderModeManager.RenderMode;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import net.minecraft.*;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ModeChangeTest extends GameTest {

    static final class_2680 POT = new class_8168().method_9564();

    /**
     * terrain needs quads and no submissions, and entity needs the reverse, so a block with both
     * or neither passes neither check.
     */
    boolean terrain(class_2586 be) {
        return !quads(be).isEmpty() && submitted(be).isEmpty();
    }

    boolean entity(class_2586 be) {
        return quads(be).isEmpty() && !submitted(be).isEmpty();
    }

    void tickAndFrame() {
        client.field_1687.tick();
        frame();
    }

    @Test
    void aShulkerBoxIsAnEntityWhileItMoves() {
        class_2627 box = place(new class_2480(class_1767.field_7964).method_9564());
        frame();
        assertTrue(terrain(box));
        // After the first block event the box becomes an entity on the next tick and frame. After
        // the second, ticks run until it reports class_2627.class_2628.field_12065, and it must
        // stay an entity on every frame in between.
        client.field_1687.method_8427(box.method_11016(), box.method_11010().method_26204(), 1, 1);
        tickAndFrame();
        assertTrue(entity(box));
        client.field_1687.method_8427(box.method_11016(), box.method_11010().method_26204(), 1, 0);
        while (box.method_11313() != class_2627.class_2628.field_12065) {
            tickAndFrame();
            assertTrue(entity(box));
        }
        // Just after the final tick, shouldRenderEntity is still true; the box only returns to
        // terrain once the next frame has run.
        client.field_1687.tick();
        assertTrue(RenderModeManager.shouldRenderEntity(box));
        frame();
        assertTrue(terrain(box));
    }

    @Test
    void aWobblingPotIsAnEntityUntilTheWobbleEnds() {
        class_8172 pot = place(POT);
        frame();
        client.field_1687.method_8427(pot.method_11016(), POT.method_26204(), 1, 0);
        // Each frame comes before its tick, so every checked frame falls within the count given by
        // field_46666.
        for (int i = 0; i < class_8172.class_8837.field_46663.field_46666; i++) {
            frame();
            assertTrue(entity(pot));
            client.field_1687.tick();
        }
        frame();
        frame();
        assertTrue(terrain(pot));
    }

    @Test
    void aPotWithSherdsIsAnEntity() {
        // Sherds set through method_11014 and decorations set through method_57568 must both make
        // the pot an entity.
        class_8172 loaded = place(POT);
        loaded.method_11014(Map.of("sherds", EntityPassTest.SHERDS));
        class_8172 fromItem = place(POT);
        fromItem.method_57568(Map.of("pot_decorations", EntityPassTest.SHERDS));
        frame();
        assertTrue(entity(loaded) && entity(fromItem));
    }

    @Test
    void anAnimatedHeadIsAnEntityUntilItStops() {
        class_2680 head = new class_2190("dragon").method_9564();
        class_2631 skull = place(head);
        frame();
        assertTrue(terrain(skull));
        // Setting class_2741.field_12484 to true turns the head into an entity after one tick and
        // frame; putting back the first state returns it to terrain.
        client.field_1687.method_8652(skull.method_11016(), head.method_11657(class_2741.field_12484, true), 3);
        tickAndFrame();
        assertTrue(entity(skull));
        client.field_1687.method_8652(skull.method_11016(), head, 3);
        tickAndFrame();
        assertTrue(terrain(skull));
    }

    @Test
    void aPlayerHeadIsTerrainOnlyWithATexture(@TempDir Path pack) throws Exception {
        // The pack maps a single owner name to a texture; the other head's owner has no entry, so
        // that head stays an entity.
        reloadWithSkullPack(pack, "{\"Notch\": \"obe:entity/notch\"}");
        class_2680 head = new class_2190("player").method_9564();
        class_2631 stranger = place(head);
        stranger.method_11014(Map.of("profile", new class_9296("Steve")));
        class_2631 notch = place(head);
        frame();
        // Before it has an owner the head is terrain, since hasBuiltInTexture is true for an
        // unowned skull.
        assertTrue(terrain(notch));
        notch.method_57568(Map.of("profile", new class_9296("Notch")));
        // Setting the owner does not remesh the head by itself; scheduleBlockRender queues the
        // rebuild, and two frames run before the check.
        client.field_1769.scheduleBlockRender(notch.method_11016());
        frame();
        frame();
        assertTrue(entity(stranger) && terrain(notch));
        // Every quad of the owned head must use the pack's texture id.
        assertTrue(quads(notch).stream().allMatch(q -> q.quad().sprite().id().toString().equals("obe:entity/notch")));
    }

    @Test
    void aLecternWithoutABookIsSkipped() throws Exception {
        class_2680 lectern = new class_3715().method_9564();
        class_2586 empty = place(lectern);
        class_2586 withBook = place(lectern.method_11657(class_3715.field_17366, true));
        frame();
        assertFalse(listed(empty));
        assertEquals(List.of("book"), submitted(withBook));
        // Placing the state with the book keeps the same block entity, which then submits the
        // book.
        client.field_1687.method_8652(empty.method_11016(), lectern.method_11657(class_3715.field_17366, true), 3);
        frame();
        assertSame(empty, client.field_1687.method_8321(empty.method_11016()));
        assertEquals(List.of("book"), submitted(empty));
        // With OPTIMISED_LECTERNS off, an empty lectern is listed again.
        restart("OPTIMISED_LECTERNS=false");
        empty = place(lectern);
        frame();
        assertTrue(listed(empty));
    }

    @Test
    void signsAndHangingSignsAreSupportedAndRenderBothWays() {
        for (class_2680 state : List.of(new class_2551(class_4719.field_21676).method_9564(), new class_7715(class_4719.field_21676).method_9564())) {
            BlockEntityExt sign = ext(place(state));
            assertTrue(sign.isSupported() && sign.renderBoth());
        }
    }

    @Test
    void setRenderModeDelayedRemeshesOnlyOnAChange() {
        class_2586 chest = place(TerrainTest.CHEST);
        frame();
        class_11517 mesh = client.field_1769.meshes().get(0);
        // Setting the mode the chest already has keeps the same mesh object after a frame.
        RenderModeManager.setRenderModeDelayed(chest, RenderMode.TERRAIN, chest.method_11016());
        frame();
        assertSame(mesh, client.field_1769.meshes().get(0));
        // A new mode is stored at once, and the next frame replaces the mesh.
        RenderModeManager.setRenderModeDelayed(chest, RenderMode.ENTITY, chest.method_11016());
        assertEquals(RenderMode.ENTITY, ext(chest).renderMode());
        frame();
        assertNotSame(mesh, client.field_1769.meshes().get(0));
    }

    @Test
    void thePotTimerEndsWithTheGameTime() {
        BlockEntityExt pot = ext(place(POT));
        // With 2 as the second argument, the timer is unfinished after one tick and finished after
        // the second.
        pot.setTimer(client.field_1687.method_8510(), 2);
        client.field_1687.tick();
        assertFalse(pot.isTimerFinished());
        client.field_1687.tick();
        assertTrue(pot.isTimerFinished());
    }
}
