// Stand-in for the game.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

/** A plant that needs the right ground below it. */
public abstract class VegetationBlock extends Block {
    protected VegetationBlock() { super(Properties.of().noCollision().pushReaction(net.minecraft.world.level.material.PushReaction.DESTROY)); }

    protected boolean mayPlaceOn(BlockState ground) { return ground.is(Blocks.GRASS_BLOCK) || ground.is(Blocks.DIRT); }

    @Override
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) { return mayPlaceOn(level.getBlockState(pos.below())); }

    @Override
    protected BlockState updateShape(BlockState state, LevelReader level, ScheduledTickAccess ticks, BlockPos pos,
            Direction direction, BlockPos neighborPos, BlockState neighborState, RandomSource random) {
        return direction == Direction.DOWN && !canSurvive(state, level, pos) ? Blocks.AIR.defaultBlockState() : state;
    }
}
