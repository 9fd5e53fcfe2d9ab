// Stand-in for More Chest Variants' chest block.
package dev.lieonlion.mcv.block;

import dev.lieonlion.mcv.init.FabricMoreChestVariantsBlocks;

import net.minecraft.class_2281;
import net.minecraft.class_2591;

public class MoreChestBlock extends class_2281 {
    public final String woodType;

    public MoreChestBlock(String woodType) {
        this(woodType, FabricMoreChestVariantsBlocks.MORE_CHEST_BLOCK_ENTITY);
    }

    protected MoreChestBlock(String woodType, class_2591<?> type) {
        super(type);
        this.woodType = woodType;
    }
}
