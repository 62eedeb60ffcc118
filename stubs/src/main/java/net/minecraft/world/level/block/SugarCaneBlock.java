// Stand-in for the game.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class SugarCaneBlock extends VegetationBlock {
    public static final IntegerProperty AGE = BlockStateProperties.AGE_15;

    public SugarCaneBlock() { registerDefaultState(stateDefinition.any().setValue(AGE, 0)); }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(AGE); }

    @Override
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        // Needs no adjacent water here; the game does, and accepts sand too.
        return level.getBlockState(pos.below()).is(this) || super.canSurvive(state, level, pos);
    }
}
