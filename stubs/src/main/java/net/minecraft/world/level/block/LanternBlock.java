// Stand-in for the game.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;

public class LanternBlock extends Block {
    public LanternBlock() {
        super(Properties.of().pushReaction(PushReaction.DESTROY));
        registerDefaultState(stateDefinition.any().setValue(BlockStateProperties.HANGING, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(BlockStateProperties.HANGING, BlockStateProperties.WATERLOGGED);
    }

    private static Direction support(BlockState state) { return state.getValue(BlockStateProperties.HANGING) ? Direction.UP : Direction.DOWN; }

    @Override
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        BlockPos at = pos.relative(support(state));
        // This stub needs a full sturdy face, while the game needs only centre support, so there
        // lanterns hang from a fence or chain.
        return level.getBlockState(at).isFaceSturdy(level, at, support(state).getOpposite());
    }

    @Override
    protected BlockState updateShape(BlockState state, LevelReader level, ScheduledTickAccess ticks, BlockPos pos,
            Direction direction, BlockPos neighborPos, BlockState neighborState, RandomSource random) {
        return direction == support(state) && !canSurvive(state, level, pos) ? Blocks.AIR.defaultBlockState() : state;
    }
}
