// Stand-in for the game's ChunkSectionPos; x, y and z are plain names.
package net.minecraft;

public record class_4076(int x, int y, int z) {
    public static long method_18685(int x, int y, int z) {
        return ((long) x & 0x3FFFFFL) << 42 | ((long) z & 0x3FFFFFL) << 20 | ((long) y & 0xFFFFFL);
    }

    public static long method_18682(class_2338 pos) {
        return method_18685(pos.method_10263() >> 4, pos.method_10264() >> 4, pos.method_10260() >> 4);
    }

    public long method_18694() {
        return method_18685(x, y, z);
    }
}
