// Stand-in for the game's CopperGolemStatueBlock.
package net.minecraft;

public class class_11583 extends class_2248 {
    public static final class_2769<class_2350> field_61409 = class_2741.field_12481;
    public static final class_2769<class_11584> field_61410 = new class_2769<>("copper_golem_pose", class_11584.values());
    private final class_5955.class_5811 oxidation;

    public class_11583(class_5955.class_5811 oxidation) {
        super(class_2464.field_11455, class_2591.COPPER_GOLEM_STATUE, field_61409, field_61410);
        this.oxidation = oxidation;
    }

    public class_5955.class_5811 method_72606() {
        return oxidation;
    }

    public enum class_11584 {
        field_61414, field_61415, field_61416, field_61417
    }
}
