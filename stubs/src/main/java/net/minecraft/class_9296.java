// Stand-in for the game's ProfileComponent (a player head's owner); name is a plain name.
package net.minecraft;

public record class_9296(String name) {
}
