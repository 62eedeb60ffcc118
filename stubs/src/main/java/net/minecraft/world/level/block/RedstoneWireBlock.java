// Stand-in for the game.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class RedstoneWireBlock extends SupportedBlock {
    public RedstoneWireBlock() { registerDefaultState(stateDefinition.any().setValue(BlockStateProperties.POWER, 0)); }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(BlockStateProperties.POWER); }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) { return super.getStateForPlacement(context); }

    @Override
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) { return super.canSurvive(state, level, pos); }
}
