// Stand-in for the game's OrderedText.
package net.minecraft;

public interface class_5481 {
}
