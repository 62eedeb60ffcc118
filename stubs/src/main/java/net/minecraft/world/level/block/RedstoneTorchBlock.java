// Stand-in for the game.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class RedstoneTorchBlock extends TorchBlock {
    public RedstoneTorchBlock() { registerDefaultState(stateDefinition.any().setValue(BlockStateProperties.LIT, true)); }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(BlockStateProperties.LIT); }

    /**
     * No direction is taken here; the game's torch gives 0 for Direction.UP.
     */
    @Override
    protected int getSignal(BlockState state) { return state.getValue(BlockStateProperties.LIT) ? 15 : 0; }
}
