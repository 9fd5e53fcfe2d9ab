// Stand-in for the game's SignBlockEntity (signs and hanging signs); its texts are read from saved data.
package net.minecraft;

import java.util.Map;

public class class_2625 extends class_2586 {
    private class_8242 frontText = class_8242.EMPTY;
    private class_8242 backText = class_8242.EMPTY;

    public class_2625(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    @Override
    public void method_11014(Map<String, Object> data) {
        frontText = (class_8242) data.getOrDefault("front_text", frontText);
        backText = (class_8242) data.getOrDefault("back_text", backText);
    }

    public class_8242 method_49853() {
        return frontText;
    }

    public class_8242 method_49854() {
        return backText;
    }
}
