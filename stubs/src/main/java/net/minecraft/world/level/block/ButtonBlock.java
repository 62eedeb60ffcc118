// Stand-in for the game.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class ButtonBlock extends FaceAttachedHorizontalDirectionalBlock {
    public ButtonBlock() { registerDefaultState(defaultBlockState().setValue(BlockStateProperties.POWERED, false)); }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACE, FACING, BlockStateProperties.POWERED);
    }
}
