// Stand-in for the game's LoadedEntityModels: each layer's model part is one box whose size depends on the layer.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_5599 {
    private final Map<class_5601, class_630> parts = new HashMap<>();

    public class_630 method_32072(class_5601 layer) {
        return parts.computeIfAbsent(layer, key -> {
            int hash = Math.abs(key.hashCode());
            return new class_630(List.of(new float[] {0, 0, 0, 2 + hash % 14, 2 + hash / 14 % 14, 2 + hash / 196 % 14}));
        });
    }
}
