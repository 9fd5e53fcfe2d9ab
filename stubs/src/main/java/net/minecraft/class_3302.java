// Stand-in for the game's ResourceReloader; reload(manager) is a plain name.
package net.minecraft;

public interface class_3302 {
    void reload(class_3300 manager);
}
