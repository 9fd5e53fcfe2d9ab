// Stand-in for the game's ChunkRendererRegion: the world as a section compile reads it.
package net.minecraft;

public class class_853 {
    private final class_1937 world;

    public class_853(class_1937 world) {
        this.world = world;
    }

    public class_2680 method_8320(class_2338 pos) {
        return world.method_8320(pos);
    }

    public class_2586 method_8321(class_2338 pos) {
        return world.method_8321(pos);
    }
}
