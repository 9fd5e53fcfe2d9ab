// Stand-in for the game's CameraRenderState; pos is a plain name.
package net.minecraft;

public record class_12075(class_243 pos) {
}
