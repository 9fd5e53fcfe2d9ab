// Stand-in for the game's BlockRenderManager: a block drawn by the game as a model gets a top face with its block texture;
// a block that its entity renderer draws whole gets a particle-only model. A reload bakes them anew.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_776 implements class_3302 {
    private final Map<class_2680, class_1087> models = new HashMap<>();

    @Override
    public void reload(class_3300 manager) {
        models.clear();
    }

    public class_1087 method_3349(class_2680 state) {
        return models.computeIfAbsent(state, key -> {
            class_1058 sprite = class_310.method_1551().method_1554().method_24153(class_1059.field_5275)
                    .method_4608(class_2960.method_60656("block/" + key.method_26204().getClass().getSimpleName()));
            List<class_777> quads = key.method_26217() != class_2464.field_11458 ? List.of() : List.of(new class_777(
                    new float[] {0, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 0},
                    new float[] {sprite.method_4580(0), sprite.method_4570(0), sprite.method_4580(0), sprite.method_4570(1),
                            sprite.method_4580(1), sprite.method_4570(1), sprite.method_4580(1), sprite.method_4570(0)}, sprite));
            return new class_1087() {
                @Override
                public void method_68513(class_5819 random, List<class_10889> output) {
                    if (!quads.isEmpty()) {
                        output.add(side -> side == null ? quads : List.of());
                    }
                }

                @Override
                public class_1058 method_68511() {
                    return sprite;
                }
            };
        });
    }
}
