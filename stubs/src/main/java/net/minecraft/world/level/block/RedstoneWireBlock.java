// Stand-in for the game.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.util.*;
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

    /** The wire works its state out again from its power alone. */
    @Override
    protected BlockState updateShape(BlockState state, LevelReader level, ScheduledTickAccess ticks, BlockPos pos,
            Direction direction, BlockPos neighborPos, BlockState neighborState, RandomSource random) {
        BlockState kept = super.updateShape(state, level, ticks, pos, direction, neighborPos, neighborState, random);
        // Only POWER is kept; the game's wire also recomputes a connection property for each side
        // here.
        return kept.isAir() ? kept : defaultBlockState().setValue(BlockStateProperties.POWER, state.getValue(BlockStateProperties.POWER));
    }

    @Override
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) { return super.canSurvive(state, level, pos); }
}
