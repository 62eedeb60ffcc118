// Stand-in for the game.
package net.minecraft.world.level.block;

import java.util.*;

import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;

public class DirtPathBlock extends Block {
    public DirtPathBlock() { super(Properties.of()); }

    /** Without Silk Touch a path gives dirt. */
    @Override protected List<ItemStack> getDrops(BlockState state) { return List.of(new ItemStack(Blocks.DIRT)); }
}
