// Stand-in for the game.
package net.minecraft.world.level.block;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;

/** Water in the world: level 0 is a source, 1 to 7 flowing water. */
public class LiquidBlock extends Block {
    public static final IntegerProperty LEVEL = BlockStateProperties.LEVEL;
    public static final int TICK_DELAY = 5;

    public LiquidBlock() {
        super(Properties.of().noCollision().replaceable());
        registerDefaultState(stateDefinition.any().setValue(LEVEL, 0));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(LEVEL); }

    @Override
    protected FluidState getFluidState(BlockState state) {
        int level = state.getValue(LEVEL);
        // Levels above 7 give the weakest flow here, where the game gives falling water.
        return level == 0 ? Fluids.WATER.getSource(false) : Fluids.FLOWING_WATER.getFlowing(8 - Math.min(level, 7));
    }

    @Override
    protected BlockState updateShape(BlockState state, LevelReader level, ScheduledTickAccess ticks, BlockPos pos,
            Direction direction, BlockPos neighborPos, BlockState neighborState, RandomSource random) {
        // Ticks on every neighbour change; the game, only when a source is involved.
        ticks.scheduleTick(pos, this, TICK_DELAY);
        return state;
    }

    @Override
    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        FluidState fluid = state.getFluidState();
        ((FlowingFluid) fluid.getType()).tick(level, pos, state, fluid);
    }

    @Override protected List<ItemStack> getDrops(BlockState state) { return List.of(); }
}
