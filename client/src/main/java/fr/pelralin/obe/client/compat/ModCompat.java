package fr.pelralin.obe.client.compat;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;
import net.irisshaders.iris.api.v0.IrisApi;

@Environment(EnvType.CLIENT)
public class ModCompat {

    /**
     * True when Iris is loaded and renders its shadow pass.
     */
    public static boolean isShadowPass() {
        return FabricLoader.getInstance().isModLoaded("iris") && IrisApi.getInstance().isRenderingShadowPass();
    }
}
