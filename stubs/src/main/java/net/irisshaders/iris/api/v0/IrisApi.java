// Stand-in for Iris's API; setRenderingShadowPass is a plain name (the stand-in's way to be in a shadow pass).
package net.irisshaders.iris.api.v0;

public class IrisApi {
    private static final IrisApi INSTANCE = new IrisApi();
    private boolean shadowPass;

    public static IrisApi getInstance() {
        return INSTANCE;
    }

    public boolean isRenderingShadowPass() {
        return shadowPass;
    }

    public void setRenderingShadowPass(boolean shadowPass) {
        this.shadowPass = shadowPass;
    }
}
