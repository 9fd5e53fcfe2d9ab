// Stand-in for the game's Sherds (pot decorations); sides is a plain name.
package net.minecraft;

import java.util.List;

public record class_8526(List<String> sides) {
    public static final class_8526 field_44707 = new class_8526(List.of());
}
