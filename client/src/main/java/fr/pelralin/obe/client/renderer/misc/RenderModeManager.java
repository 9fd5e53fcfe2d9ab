package fr.pelralin.obe.client.renderer.misc;

import fr.pelralin.obe.client.chunk.ChunkTaskHolder;
import fr.pelralin.obe.client.renderer.blockentity.SpecialBlockEntityRenderingManager;
import fr.pelralin.obe.client.renderer.blockentity.ext.BlockEntityExt;
import fr.pelralin.obe.client.renderer.blockentity.ext.BlockEntityRenderStateExt;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11954;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_310;
import net.minecraft.class_4076;

@Environment(EnvType.CLIENT)
public class RenderModeManager {

    public enum RenderMode {
        ENTITY,
        TERRAIN
    }

    /**
     * True unless the block entity is enabled, not forced to entity, and in terrain mode.
     */
    public static boolean shouldRenderEntity(class_2586 be) {
        BlockEntityExt ext = (BlockEntityExt) be;
        return !(ext.isEnabled() && !ext.forceEntity() && ext.renderMode() == RenderMode.TERRAIN);
    }

    /**
     * Asks the block entity linked to the state; a state without one renders.
     */
    public static boolean shouldRenderEntity(class_11954 state) {
        class_2586 be = ((BlockEntityRenderStateExt) state).blockEntity();
        return be == null || shouldRenderEntity(be);
    }

    public static boolean shouldRenderEntity(boolean force, class_2586 be) {
        return force || shouldRenderEntity(be);
    }

    public static boolean shouldRenderEntity(boolean force, class_11954 state) {
        return force || shouldRenderEntity(state);
    }

    /**
     * The entity pass keeps a block entity that renders both ways, is forced to entity, or is in
     * entity mode.
     */
    public static boolean shouldRenderEntityFast(BlockEntityExt ext) {
        return ext.renderBoth() || ext.forceEntity() || ext.renderMode() == RenderMode.ENTITY;
    }

    public static void setRenderModeDelayed(class_2586 be, RenderMode mode, class_2338 pos) {
        setRenderModeDelayed((BlockEntityExt) be, mode, pos);
    }

    /**
     * The next mesh of the section at pos follows the new mode. Entity mode also takes effect at
     * once, so the entity draws straight away; terrain mode waits for the mesh that holds it.
     */
    public static void setRenderModeDelayed(BlockEntityExt ext, RenderMode mode, class_2338 pos) {
        if (ext.renderModeDelayed() == mode) {
            return;
        }
        ext.renderModeDelayed(mode);
        if (mode == RenderMode.ENTITY) {
            ext.renderMode(mode);
        }
        class_310.method_1551().field_1769.scheduleBlockRender(pos);
    }

    /**
     * Runs while the section is compiled. Once that mesh is applied, the block entity is in
     * terrain mode if the mesh holds its special model, else in entity mode.
     */
    public static void updateBlockEntityOnChunkRemesh(BlockEntityExt ext, class_4076 sectionPos) {
        boolean inMesh = ext.renderModeDelayed() == RenderMode.TERRAIN
                && ext.isEnabled() && !ext.forceEntity() && ext.hasSpecialRenderer();
        ChunkTaskHolder.addTask(sectionPos.method_18694(), () -> {
            ext.renderMode(inMesh ? RenderMode.TERRAIN : RenderMode.ENTITY);
            SpecialBlockEntityRenderingManager.setInMesh((class_2586) ext, inMesh);
        });
    }
}
