// Stand-in for the game's Direction.
package net.minecraft;

import org.joml.Quaternionf;

/**
 * Only yaw and rotation; the game's Direction also has axis, offset and opposite.
 */
public enum class_2350 {
    field_11033(0, new Quaternionf().rotationX((float) Math.PI)),
    field_11036(0, new Quaternionf()),
    field_11043(180, new Quaternionf().rotationXYZ((float) Math.PI / 2, 0, (float) Math.PI)),
    field_11035(0, new Quaternionf().rotationX((float) Math.PI / 2)),
    field_11039(90, new Quaternionf().rotationXYZ((float) Math.PI / 2, 0, (float) Math.PI / 2)),
    field_11034(270, new Quaternionf().rotationXYZ((float) Math.PI / 2, 0, -(float) Math.PI / 2));

    private final float rotation;
    private final Quaternionf quaternion;

    class_2350(float rotation, Quaternionf quaternion) {
        this.rotation = rotation;
        this.quaternion = quaternion;
    }

    public float method_10144() {
        return rotation;
    }

    public Quaternionf method_23224() {
        return new Quaternionf(quaternion);
    }
}
