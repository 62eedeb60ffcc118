// Stand-in for the game.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class RepeaterBlock extends DiodeBlock {
    public RepeaterBlock() {
        registerDefaultState(stateDefinition.any().setValue(BlockStateProperties.DELAY, 1).setValue(BlockStateProperties.POWERED, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // No LOCKED property here, unlike the game's repeater.
        builder.add(BlockStateProperties.HORIZONTAL_FACING, BlockStateProperties.DELAY, BlockStateProperties.POWERED);
    }
}
