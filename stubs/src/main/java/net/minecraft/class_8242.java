// Stand-in for the game's SignText; lines is a plain name.
package net.minecraft;

import java.util.List;

public record class_8242(List<String> lines) {
    public static final class_8242 EMPTY = new class_8242(List.of());
}
