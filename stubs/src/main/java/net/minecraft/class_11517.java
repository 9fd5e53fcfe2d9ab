// Stand-in for the game's SectionMesh: its block entities and, under the plain name quads, what its layers hold.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_11517 {
    public final List<Quad> quads = new ArrayList<>();
    final List<class_2586> blockEntities = new ArrayList<>();

    public List<class_2586> method_72033() {
        return blockEntities;
    }

    public record Quad(class_2338 pos, class_11515 layer, class_777 quad) {
    }
}
