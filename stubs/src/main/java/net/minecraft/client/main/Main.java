// Stand-in for the game's main class, as the example: it creates the client (so the mods start), places one block entity of
// each kind in a level, renders a frame and prints, for each block, what the terrain mesh holds and what the entity pass submitted.
package net.minecraft.client.main;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import net.minecraft.*;

public class Main {
    /**
     * The args are ignored here, unlike the game's main method, which parses launch options before
     * starting the client.
     */
    public static void main(String[] args) {
        class_310 client = new class_310();
        Map<String, class_2680> blocks = new LinkedHashMap<>();
        blocks.put("chest", new class_2281(class_2591.field_11914).method_9564());
        blocks.put("trapped chest", new class_2531().method_9564());
        blocks.put("red bed", new class_2244(class_1767.field_7964).method_9564());
        blocks.put("bell", new class_2248(class_2464.field_11458, class_2591.field_16358, class_2741.field_12481).method_9564());
        blocks.put("white banner", new class_2215(class_1767.field_7952).method_9564());
        blocks.put("birch sign", new class_2508(class_4719.field_21678).method_9564());
        blocks.put("oak hanging sign", new class_7713(class_4719.field_21676).method_9564());
        blocks.put("skeleton skull", new class_2190("skeleton").method_9564());
        blocks.put("red shulker box", new class_2480(class_1767.field_7964).method_9564());
        blocks.put("decorated pot", new class_8168().method_9564());
        blocks.put("copper golem statue", new class_11583(class_5955.class_5811.field_28704).method_9564());
        blocks.put("lectern", new class_3715().method_9564());
        Map<String, class_2338> positions = new LinkedHashMap<>();
        blocks.forEach((name, state) -> {
            class_2338 pos = new class_2338(positions.size() * 2 % 16, 0, positions.size() * 2 / 16 * 2);
            positions.put(name, pos);
            client.field_1687.method_8652(pos, state, 3);
        });
        client.field_1687.method_8321(positions.get("birch sign")).method_11014(Map.of("front_text", new class_8242(List.of("Hello"))));
        client.field_1769.render();
        positions.forEach((name, pos) -> {
            TreeSet<String> terrain = new TreeSet<>();
            int[] count = {0};
            client.field_1769.meshes().forEach(mesh -> mesh.quads.stream().filter(q -> q.pos().equals(pos)).forEach(q -> {
                count[0]++;
                terrain.add(q.layer() + " " + q.quad().sprite().id());
            }));
            System.out.printf("%-20s terrain: %-70s entity pass: %s%n", name,
                    count[0] == 0 ? "nothing" : count[0] + " quads, " + String.join(", ", terrain), client.field_1769.lastFrame.at(pos));
        });
    }
}
