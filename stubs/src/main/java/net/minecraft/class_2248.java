// Stand-in for the game's Block; renderShape and blockEntityType are plain names (the game asks the block for them).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2248 {
    final class_2464 renderShape;
    public final class_2591<?> blockEntityType;
    private final class_2680 defaultState;

    public class_2248(class_2464 renderShape, class_2591<?> blockEntityType, class_2769<?>... properties) {
        this.renderShape = renderShape;
        this.blockEntityType = blockEntityType;
        Map<class_2769<?>, Comparable<?>> values = new LinkedHashMap<>();
        for (class_2769<?> property : properties) {
            values.put(property, property.values.get(0));
        }
        this.defaultState = new class_2680(this, values);
    }

    public class_2680 method_9564() {
        return defaultState;
    }
}
