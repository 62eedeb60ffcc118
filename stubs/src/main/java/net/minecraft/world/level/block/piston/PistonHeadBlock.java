// Stand-in for the game.
package net.minecraft.world.level.block.piston;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;

public class PistonHeadBlock extends Block {
    public PistonHeadBlock() {
        super(Properties.of().pushReaction(PushReaction.BLOCK));
        registerDefaultState(stateDefinition.any().setValue(BlockStateProperties.FACING, net.minecraft.core.Direction.NORTH));
    }

    /**
     * Only FACING is defined in this stub, while the game's head block also has TYPE and SHORT
     * properties.
     */
    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(BlockStateProperties.FACING); }
}
