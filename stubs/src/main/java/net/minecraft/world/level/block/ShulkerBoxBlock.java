// Stand-in for the game.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class ShulkerBoxBlock extends Block implements EntityBlock {
    private final DyeColor color;

    public ShulkerBoxBlock(DyeColor color) {
        super(Properties.of().pushReaction(net.minecraft.world.level.material.PushReaction.DESTROY));
        this.color = color;
        registerDefaultState(stateDefinition.any().setValue(BlockStateProperties.FACING, net.minecraft.core.Direction.UP));
    }

    public DyeColor getColor() { return color; }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(BlockStateProperties.FACING); }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new ShulkerBoxBlockEntity(pos, state); }
}
