// Stand-in for the game's BlockEntityType; COPPER_GOLEM_STATUE is a plain name (its intermediary name is not known here).
package net.minecraft;

public final class class_2591<T extends class_2586> {
    public static final class_2591<class_2595> field_11914 = new class_2591<>(class_2595::new);
    public static final class_2591<class_2595> field_11891 = new class_2591<>(class_2595::new);
    public static final class_2591<class_2587> field_11910 = new class_2591<>((type, pos, state) -> new class_2587(pos, state));
    public static final class_2591<class_3721> field_16358 = new class_2591<>((type, pos, state) -> new class_3721(pos, state));
    public static final class_2591<class_2573> field_11905 = new class_2591<>((type, pos, state) -> new class_2573(pos, state));
    public static final class_2591<class_2625> field_11911 = new class_2591<>(class_2625::new);
    public static final class_2591<class_2625> field_40330 = new class_2591<>(class_2625::new);
    public static final class_2591<class_2631> field_11913 = new class_2591<>((type, pos, state) -> new class_2631(pos, state));
    /**
     * Casts the block, so a non-shulker block throws here; the game's constructor gets a null
     * color instead.
     */
    public static final class_2591<class_2627> field_11896 = new class_2591<>((type, pos, state) ->
            new class_2627(((class_2480) state.method_26204()).method_10528(), pos, state));
    public static final class_2591<class_8172> field_42796 = new class_2591<>((type, pos, state) -> new class_8172(pos, state));
    public static final class_2591<class_11595> COPPER_GOLEM_STATUE = new class_2591<>((type, pos, state) -> new class_11595(pos, state));
    public static final class_2591<class_3722> field_16342 = new class_2591<>((type, pos, state) -> new class_3722(pos, state));

    private final Factory<T> factory;

    /**
     * No valid block set; the game's type lists and checks its blocks.
     */
    public class_2591(Factory<T> factory) {
        this.factory = factory;
    }

    public T method_11032(class_2338 pos, class_2680 state) {
        return factory.create(this, pos, state);
    }

    public interface Factory<T extends class_2586> {
        T create(class_2591<T> type, class_2338 pos, class_2680 state);
    }
}
