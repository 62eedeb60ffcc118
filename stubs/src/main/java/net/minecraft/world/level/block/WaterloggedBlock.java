// Stand-in for the game (not the real one): net.minecraft.world.level.block.WaterloggedBlock, only what the mod and its jobs use.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

/** An ordinary block that holds water: a fence, wall, bar or chain. Its placement state is Block's own. */
public class WaterloggedBlock extends Block {
    public WaterloggedBlock() { super(Properties.of()); }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(BlockStateProperties.WATERLOGGED);
    }
}
