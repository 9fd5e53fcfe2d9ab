// Stand-in for the game's BannerPatternsComponent; layers is a plain name (pattern ids, with their colours).
package net.minecraft;

import java.util.List;

public record class_9307(List<String> layers) {
    public static final class_9307 field_49404 = new class_9307(List.of());
}
