// Stand-in for the game.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class ComparatorBlock extends DiodeBlock {
    public ComparatorBlock() { registerDefaultState(stateDefinition.any().setValue(BlockStateProperties.POWERED, false)); }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // The game's comparator also has a mode property.
        builder.add(BlockStateProperties.HORIZONTAL_FACING, BlockStateProperties.POWERED);
    }
}
