// Stand-in for the game's EntityModelLayer; id and name are plain names.
package net.minecraft;

public record class_5601(class_2960 id, String name) {
}
