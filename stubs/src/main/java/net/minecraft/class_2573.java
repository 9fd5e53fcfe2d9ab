// Stand-in for the game's BannerBlockEntity; its patterns come with the item's components (patterns() is a plain name).
package net.minecraft;

import java.util.Map;

public class class_2573 extends class_2586 {
    private class_9307 patterns = class_9307.field_49404;

    public class_2573(class_2338 pos, class_2680 state) {
        super(class_2591.field_11905, pos, state);
    }

    @Override
    public void method_57568(Map<String, Object> components) {
        patterns = (class_9307) components.getOrDefault("banner_patterns", patterns);
    }

    public class_9307 patterns() {
        return patterns;
    }
}
