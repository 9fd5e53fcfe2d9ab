// Stand-in for the game's AtlasManager.
package net.minecraft;

public class class_11701 {
}
