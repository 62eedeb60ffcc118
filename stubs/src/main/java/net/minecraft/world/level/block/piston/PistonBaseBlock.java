// Stand-in for the game.
package net.minecraft.world.level.block.piston;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;

/** Extends on a redstone signal and retracts without one; a sticky piston pulls the block in front back. */
public class PistonBaseBlock extends Block {
    public static final EnumProperty<Direction> FACING = BlockStateProperties.FACING;
    public static final BooleanProperty EXTENDED = BlockStateProperties.EXTENDED;
    private final boolean isSticky;

    public PistonBaseBlock(boolean isSticky) {
        super(Properties.of());
        this.isSticky = isSticky;
        registerDefaultState(stateDefinition.any().setValue(FACING, Direction.NORTH).setValue(EXTENDED, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(FACING, EXTENDED); }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // The stub faces the piston toward the clicked face, whereas the game's piston faces
        // opposite to the placer's nearest looking direction.
        return defaultBlockState().setValue(FACING, context.getClickedFace());
    }

    /** An extended base gives a full face only at its back. */
    @Override
    protected boolean isSturdy(BlockState state, Direction face) {
        return !state.getValue(EXTENDED) || face == state.getValue(FACING).getOpposite();
    }

    @Override
    protected PushReaction getPistonPushReaction(BlockState state) {
        return state.getValue(EXTENDED) ? PushReaction.BLOCK : PushReaction.NORMAL;
    }

    @Override
    protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighbor) {
        if (level.isClientSide()) return;
        Direction facing = state.getValue(FACING);
        // The stub moves the blocks at once during the neighbour update, whereas the game queues a
        // block event here and moves them only when that event runs.
        boolean signal = level.hasNeighborSignal(pos);
        if (signal && !state.getValue(EXTENDED)) {
            if (moveBlocks(level, pos, facing, true)) level.setBlock(pos, state.setValue(EXTENDED, true), UPDATE_ALL | UPDATE_MOVE_BY_PISTON);
        } else if (!signal && state.getValue(EXTENDED)) {
            BlockPos headPos = pos.relative(facing);
            if (level.getBlockEntity(headPos) instanceof PistonMovingBlockEntity moving) moving.finalTick();
            level.setBlock(pos, state.setValue(EXTENDED, false), UPDATE_ALL | UPDATE_MOVE_BY_PISTON);
            if (isSticky && !level.getBlockState(pos.relative(facing, 2)).isAir()) {
                moveBlocks(level, pos, facing, false);
            } else {
                level.removeBlock(headPos, false);
            }
        }
    }

    /**
     * Unlike the game, this stub never refuses obsidian, unbreakable blocks, or positions outside
     * the world border or height range.
     */
    public static boolean isPushable(BlockState state, Level level, BlockPos pos, Direction pushDirection, boolean allowDestroy, Direction pistonFacing) {
        if (state.isAir()) return true;
        if (state.getBlock() instanceof PistonBaseBlock) {
            if (state.getValue(EXTENDED)) return false;
        } else {
            switch (state.getPistonPushReaction()) {
                case BLOCK: return false;
                case DESTROY: return allowDestroy;
                case PUSH_ONLY: return pushDirection == pistonFacing;
                default: break;
            }
        }
        return !state.hasBlockEntity();
    }

    /** Turns every block of the structure into a moving block one step along; the head comes out when extending. */
    private boolean moveBlocks(Level level, BlockPos pos, Direction direction, boolean extending) {
        BlockPos headPos = pos.relative(direction);
        if (!extending && level.getBlockState(headPos).is(Blocks.PISTON_HEAD)) level.setBlock(headPos, Blocks.AIR.defaultBlockState(), UPDATE_CLIENTS | UPDATE_KNOWN_SHAPE);
        PistonStructureResolver resolver = new PistonStructureResolver(level, pos, direction, extending);
        if (!resolver.resolve()) return false;
        Direction push = resolver.getPushDirection();
        for (BlockPos destroyed : resolver.getToDestroy()) level.destroyBlock(destroyed, true);
        List<BlockPos> toPush = resolver.getToPush();
        List<BlockState> states = new ArrayList<>();
        Map<BlockPos, BlockState> left = new LinkedHashMap<>();
        for (BlockPos p : toPush) {
            states.add(level.getBlockState(p));
            left.put(p, level.getBlockState(p));
        }
        BlockState moving = Blocks.MOVING_PISTON.defaultBlockState().setValue(FACING, direction);
        for (int i = toPush.size() - 1; i >= 0; i--) {
            BlockPos dest = toPush.get(i).relative(push);
            left.remove(dest);
            level.setBlock(dest, moving, UPDATE_MOVE_BY_PISTON | 4);
            level.setBlockEntity(new PistonMovingBlockEntity(dest, moving, states.get(i), direction, extending, false));
        }
        if (extending) {
            left.remove(headPos);
            BlockState head = Blocks.PISTON_HEAD.defaultBlockState().setValue(FACING, direction);
            level.setBlock(headPos, moving, UPDATE_MOVE_BY_PISTON | 4);
            level.setBlockEntity(new PistonMovingBlockEntity(headPos, moving, head, direction, true, true));
        }
        for (BlockPos p : left.keySet()) level.setBlock(p, Blocks.AIR.defaultBlockState(), UPDATE_ALL | UPDATE_MOVE_BY_PISTON);
        return true;
    }
}
