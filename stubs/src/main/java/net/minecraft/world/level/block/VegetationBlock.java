// Stand-in for the game.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

/** A plant that needs the right ground below it. */
public abstract class VegetationBlock extends SupportedBlock {
    protected boolean mayPlaceOn(BlockState ground) { return ground.is(Blocks.GRASS_BLOCK) || ground.is(Blocks.DIRT); }

    @Override
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) { return mayPlaceOn(level.getBlockState(pos.below())); }
}
