// Stand-in for the game.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

/**
 * Needs support below; the game's hook needs a wall behind.
 */
public class TripWireHookBlock extends SupportedBlock {
    public TripWireHookBlock() {
        registerDefaultState(stateDefinition.any().setValue(BlockStateProperties.POWERED, false).setValue(BlockStateProperties.ATTACHED, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(BlockStateProperties.HORIZONTAL_FACING, BlockStateProperties.POWERED, BlockStateProperties.ATTACHED);
    }
}
