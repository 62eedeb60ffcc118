// Stand-in for the game.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

/** A block that is lit or unlit, unlit when placed. */
public abstract class LitBlock extends Block {
    public static final BooleanProperty LIT = BlockStateProperties.LIT;

    protected LitBlock() {
        super(Properties.of().pushReaction(net.minecraft.world.level.material.PushReaction.DESTROY));
        registerDefaultState(stateDefinition.any().setValue(LIT, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(LIT); }
}
