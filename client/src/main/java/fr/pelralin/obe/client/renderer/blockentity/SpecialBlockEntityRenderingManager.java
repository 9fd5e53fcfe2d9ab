package fr.pelralin.obe.client.renderer.blockentity;

import fr.pelralin.obe.client.renderer.blockentity.ext.BlockEntityExt;
import fr.pelralin.obe.client.renderer.misc.RenderModeManager;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2586;

/**
 * Remembers the block entities whose special terrain model stands in an applied mesh.
 */
@Environment(EnvType.CLIENT)
public class SpecialBlockEntityRenderingManager {

    private static final Set<class_2586> IN_MESH = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public static void setInMesh(class_2586 be, boolean inMesh) {
        if (inMesh) {
            IN_MESH.add(be);
        } else {
            IN_MESH.remove(be);
        }
    }

    /**
     * The terrain already draws it, unless it renders both ways or has left terrain mode.
     */
    public static boolean shouldSkipRendering(class_2586 be) {
        BlockEntityExt ext = (BlockEntityExt) be;
        return IN_MESH.contains(be) && !ext.renderBoth() && ext.renderMode() == RenderModeManager.RenderMode.TERRAIN;
    }
}
