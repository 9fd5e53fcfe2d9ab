// Stand-in for the game's BakedQuad: four corners (x, y, z each), their atlas uv (u, v each) and the sprite; components are plain names.
package net.minecraft;

public record class_777(float[] positions, float[] uvs, class_1058 sprite) {
}
