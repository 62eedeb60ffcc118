// Stand-in for the game.
package net.minecraft.world.level.block;

import java.util.*;

import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;

public class AirBlock extends Block {
    public AirBlock() { super(Properties.of().noCollision().replaceable()); }

    @Override public boolean isAirBlock() { return true; }
    @Override protected List<ItemStack> getDrops(BlockState state) { return List.of(); }
}
