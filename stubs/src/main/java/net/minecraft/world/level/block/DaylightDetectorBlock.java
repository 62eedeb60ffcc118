// Stand-in for the game.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class DaylightDetectorBlock extends SupportedBlock {
    public DaylightDetectorBlock() { registerDefaultState(stateDefinition.any().setValue(BlockStateProperties.POWER, 0)); }

    /**
     * The game's detector also has an inverted property.
     */
    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(BlockStateProperties.POWER); }
}
