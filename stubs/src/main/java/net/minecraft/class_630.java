// Stand-in for the game's ModelPart: plain boxes (in pixels), each rendered as six faces through the pose.
package net.minecraft;

import java.util.List;

import org.joml.Vector3f;

public class class_630 {
    private static final int[][] FACES = {
            {0, 0, 0, 1, 0, 0, 1, 0, 1, 0, 0, 1}, {0, 1, 1, 1, 1, 1, 1, 1, 0, 0, 1, 0}, {1, 1, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0},
            {0, 1, 1, 1, 1, 1, 1, 0, 1, 0, 0, 1}, {0, 1, 0, 0, 1, 1, 0, 0, 1, 0, 0, 0}, {1, 1, 1, 1, 1, 0, 1, 0, 0, 1, 0, 1}};
    private static final float[][] NORMALS = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};
    private final List<float[]> boxes;

    public class_630(List<float[]> boxes) {
        this.boxes = boxes;
    }

    public void method_22698(class_4587 matrices, class_4588 vertices, int light, int overlay) {
        // Unlike the game's part, no pivot or rotation is applied before drawing.
        class_4587.class_4665 entry = matrices.method_23760();
        for (float[] box : boxes) {
            for (int face = 0; face < 6; face++) {
                Vector3f normal = entry.method_23762().transform(new Vector3f(NORMALS[face])).normalize();
                for (int corner = 0; corner < 4; corner++) {
                    int[] f = FACES[face];
                    Vector3f pos = entry.method_23761().transformPosition(new Vector3f(
                            box[f[corner * 3] * 3] / 16F, box[f[corner * 3 + 1] * 3 + 1] / 16F, box[f[corner * 3 + 2] * 3 + 2] / 16F));
                    // Uvs cover 0..1 per face, not the game's texture-offset uvs.
                    vertices.method_23919(pos.x, pos.y, pos.z, -1, corner == 1 || corner == 2 ? 1 : 0, corner >= 2 ? 1 : 0,
                            overlay, light, normal.x, normal.y, normal.z);
                }
            }
        }
    }
}
