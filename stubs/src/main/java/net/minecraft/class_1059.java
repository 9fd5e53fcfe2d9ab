// Stand-in for the game's SpriteAtlasTexture: it gives each texture id a sprite of its own.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1059 {
    public static final class_2960 field_5275 = class_2960.method_60656("textures/atlas/blocks.png");
    private final Map<class_2960, class_1058> sprites = new HashMap<>();

    public class_1058 method_4608(class_2960 id) {
        return sprites.computeIfAbsent(id, key -> new class_1058(key, sprites.size()));
    }
}
