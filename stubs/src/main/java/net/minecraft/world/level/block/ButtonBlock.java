// Stand-in for the game (not the real one): net.minecraft.world.level.block.ButtonBlock, only what the mod and its jobs use.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class ButtonBlock extends FaceAttachedHorizontalDirectionalBlock {
    public ButtonBlock() { registerDefaultState(defaultBlockState().setValue(BlockStateProperties.POWERED, false)); }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACE, FACING, BlockStateProperties.POWERED);
    }
}
