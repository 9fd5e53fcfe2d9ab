// Stand-in for the game's DecoratedPotBlockEntity: block event 1 starts a wobble at the world's time.
package net.minecraft;

import java.util.Map;

public class class_8172 extends class_2586 {
    public long field_46661;
    public class_8837 field_46662;
    private class_8526 field_44706 = class_8526.field_44707;

    public class_8172(class_2338 pos, class_2680 state) {
        super(class_2591.field_42796, pos, state);
    }

    public class_8526 method_51511() {
        return field_44706;
    }

    @Override
    public void method_11014(Map<String, Object> data) {
        field_44706 = (class_8526) data.getOrDefault("sherds", field_44706);
    }

    @Override
    public void method_57568(Map<String, Object> components) {
        field_44706 = (class_8526) components.getOrDefault("pot_decorations", field_44706);
    }

    @Override
    public boolean method_11004(int type, int data) {
        if (type != 1) {
            return false;
        }
        field_46661 = world.method_8510();
        // Data outside the wobble types throws here, while the game checks the range and hands
        // such events to the superclass.
        field_46662 = class_8837.values()[data];
        return true;
    }

    public enum class_8837 {
        field_46663(7), field_46664(10);

        public final int field_46666;

        class_8837(int duration) {
            this.field_46666 = duration;
        }
    }
}
