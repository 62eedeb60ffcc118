// Stand-in for the game.
package net.minecraft.world.level.material;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

/** Water: a source spreads a flowing state of amount 7 to the sides, each step one less. */
public class FlowingFluid extends Fluid {
    private final boolean source;

    FlowingFluid(boolean source) { this.source = source; }

    /**
     * The stub ignores falling, whereas the game sets the state's falling flag from it.
     */
    public FluidState getSource(boolean falling) { return new FluidState(Fluids.WATER, 8); }

    public FluidState getFlowing(int amount) { return new FluidState(Fluids.FLOWING_WATER, amount); }

    @Override
    public FluidState defaultFluidState() { return source ? getSource(false) : getFlowing(7); }

    /** The fluid's scheduled tick: it flows into each side neighbour that can hold it. */
    public void tick(ServerLevel level, BlockPos pos, BlockState blockState, FluidState fluidState) {
        int next = fluidState.getAmount() - 1;
        if (next <= 0) return;
        // The stub spreads only to the four sides, whereas the game's water flows down first,
        // spreads sideways only when it cannot, and can form new sources.
        for (Direction d : new Direction[] {Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST}) {
            BlockPos target = pos.relative(d);
            BlockState state = level.getBlockState(target);
            FluidState there = state.getFluidState();
            if (there.getType() == Fluids.WATER || (there.getType() == this && there.getAmount() >= next)) continue;
            if (canHoldFluid(level, target, state)) spreadTo(level, target, state, d, getFlowing(next));
        }
    }

    private boolean canHoldFluid(ServerLevel level, BlockPos pos, BlockState state) {
        if (state.getBlock() instanceof LiquidBlockContainer container) return container.canPlaceLiquid(null, level, pos, state, Fluids.FLOWING_WATER);
        return state.isAir() || state.getFluidState().getType() == Fluids.FLOWING_WATER || !state.blocksMotion();
    }

    protected void spreadTo(LevelAccessor level, BlockPos pos, BlockState state, Direction direction, FluidState fluidState) {
        if (state.getBlock() instanceof LiquidBlockContainer container) {
            container.placeLiquid(level, pos, state, fluidState);
        } else {
            if (!state.isAir() && state.getFluidState().isEmpty()) level.destroyBlock(pos, true);
            level.setBlock(pos, fluidState.createLegacyBlock(), Block.UPDATE_ALL);
        }
    }
}
