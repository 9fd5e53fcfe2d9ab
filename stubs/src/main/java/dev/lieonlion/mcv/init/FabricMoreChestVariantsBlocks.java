// Stand-in for More Chest Variants' block entity types.
package dev.lieonlion.mcv.init;

import net.minecraft.class_2591;
import net.minecraft.class_2595;

public class FabricMoreChestVariantsBlocks {
    public static final class_2591<class_2595> MORE_CHEST_BLOCK_ENTITY = new class_2591<>(class_2595::new);
    public static final class_2591<class_2595> MORE_TRAPPED_CHEST_BLOCK_ENTITY = new class_2591<>(class_2595::new);
}
