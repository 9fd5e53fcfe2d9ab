// Stand-in for More Chest Variants' trapped chest block.
package dev.lieonlion.mcv.block;

import dev.lieonlion.mcv.init.FabricMoreChestVariantsBlocks;

public class MoreTrappedChestBlock extends MoreChestBlock {
    public MoreTrappedChestBlock(String woodType) {
        super(woodType, FabricMoreChestVariantsBlocks.MORE_TRAPPED_CHEST_BLOCK_ENTITY);
    }
}
