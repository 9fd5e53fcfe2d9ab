// Stand-in for the game's ClientWorld: block states and block entities by position, and a game time.
// tick() is a plain name: it plays the game's client tick (time, and the block entity tickers of shulker boxes and animated heads).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_638 extends class_1937 {
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    private long time;

    @Override
    public class_2680 method_8320(class_2338 pos) {
        // An unset position gives null, unlike the game, which gives an air state.
        return states.get(pos);
    }

    @Override
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    @Override
    public long method_8510() {
        return time;
    }

    /**
     * The flags are ignored and true comes back even for an unchanged state, where the game
     * returns false.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = states.put(pos, state);
        if (old != null && old.method_26204() == state.method_26204() && blockEntities.containsKey(pos)) {
            blockEntities.get(pos).method_31664(state);
        } else if (state.method_31709()) {
            class_2586 blockEntity = state.method_26204().blockEntityType.method_11032(pos, state);
            blockEntity.method_31662(this);
            blockEntities.put(pos, blockEntity);
        } else {
            blockEntities.remove(pos);
        }
        class_310.method_1551().field_1769.scheduleBlockRender(pos);
        return true;
    }

    public void method_8427(class_2338 pos, class_2248 block, int type, int data) {
        blockEntities.get(pos).method_11004(type, data);
    }

    public void tick() {
        time++;
        for (class_2586 blockEntity : blockEntities.values()) {
            if (blockEntity instanceof class_2627 shulkerBox) {
                shulkerBox.method_11318(this, shulkerBox.method_11016(), shulkerBox.method_11010());
            } else if (blockEntity instanceof class_2631 skull
                    && ((class_2190) skull.method_11010().method_26204()).type.matches("dragon|piglin")) {
                class_2631.method_47589(this, skull.method_11016(), skull.method_11010(), skull);
            }
        }
    }
}
