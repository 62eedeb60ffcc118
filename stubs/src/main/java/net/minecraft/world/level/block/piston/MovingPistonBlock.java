// Stand-in for the game.
package net.minecraft.world.level.block.piston;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.shapes.*;

/** The block that stands where a block is being moved; its block entity is made by the piston. */
public class MovingPistonBlock extends Block implements EntityBlock {
    public MovingPistonBlock() {
        super(Properties.of().pushReaction(PushReaction.BLOCK));
        registerDefaultState(stateDefinition.any().setValue(BlockStateProperties.FACING, net.minecraft.core.Direction.NORTH));
    }

    /**
     * Only FACING is defined; the game's moving piston block also has the piston TYPE property.
     */
    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(BlockStateProperties.FACING); }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return null; }

    @Override
    protected VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos) {
        return level.getBlockEntity(pos) instanceof PistonMovingBlockEntity moving ? moving.getCollisionShape(level, pos) : Shapes.empty();
    }
}
