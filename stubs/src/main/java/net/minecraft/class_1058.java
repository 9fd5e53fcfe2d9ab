// Stand-in for the game's Sprite: a square of the atlas; id() is a plain name.
package net.minecraft;

public class class_1058 {
    private final class_2960 id;
    private final float u0;
    private final float v0;

    class_1058(class_2960 id, int index) {
        this.id = id;
        this.u0 = (index % 64) / 64F;
        this.v0 = (index / 64) / 64F;
    }

    public class_2960 id() {
        return id;
    }

    public float method_4580(float u) {
        return u0 + u / 64F;
    }

    public float method_4570(float v) {
        return v0 + v / 64F;
    }
}
