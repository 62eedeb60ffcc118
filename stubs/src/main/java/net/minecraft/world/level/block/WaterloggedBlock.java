// Stand-in for the game.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

/** A thin block that holds water: a fence, wall, bar or chain. No face is full; its placement state is Block's own. */
public class WaterloggedBlock extends Block {
    public WaterloggedBlock() { super(Properties.of()); }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(BlockStateProperties.WATERLOGGED);
    }

    @Override
    protected boolean isSturdy(BlockState state, net.minecraft.core.Direction face) { return false; }
}
