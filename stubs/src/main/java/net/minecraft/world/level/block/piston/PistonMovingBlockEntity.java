// Stand-in for the game.
package net.minecraft.world.level.block.piston;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.shapes.*;

/** A block on its way; when its progress is done the moved state is placed where it stands. */
public class PistonMovingBlockEntity extends BlockEntity {
    private BlockState movedState;
    private final boolean isSourcePiston;
    private float progress, progressO;

    /**
     * The stub drops direction and extending, whereas the game keeps both for the moving shape and
     * for carrying entities along.
     */
    public PistonMovingBlockEntity(BlockPos pos, BlockState state, BlockState movedState, Direction direction, boolean extending, boolean isSourcePiston) {
        super(pos, state);
        this.movedState = movedState;
        this.isSourcePiston = isSourcePiston;
    }

    /**
     * The stub returns the moved state's shape in place, whereas the game shifts it by the current
     * progress along the move.
     */
    public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos) {
        return progress < 1.0F && !movedState.isAir() ? movedState.getCollisionShape(level, pos) : Shapes.empty();
    }

    /** Ends the move at once, as when the piston changes again before it is done. */
    public void finalTick() {
        if (level != null && (progressO < 1.0F || level.isClientSide())) {
            progress = 1.0F;
            progressO = progress;
            level.removeBlockEntity(worldPosition);
            if (level.getBlockState(worldPosition).is(Blocks.MOVING_PISTON)) {
                BlockState placed = isSourcePiston ? Blocks.AIR.defaultBlockState() : Block.updateFromNeighbourShapes(movedState, level, worldPosition);
                level.setBlock(worldPosition, placed, Block.UPDATE_ALL);
            }
        }
    }

    /**
     * Unlike the game's tick, this one never moves entities that touch the moving block.
     */
    public static void tick(Level level, BlockPos pos, BlockState state, PistonMovingBlockEntity entity) {
        entity.progressO = entity.progress;
        if (entity.progressO >= 1.0F) {
            level.removeBlockEntity(pos);
            if (level.getBlockState(pos).is(Blocks.MOVING_PISTON)) {
                BlockState placed = Block.updateFromNeighbourShapes(entity.movedState, level, pos);
                if (placed.isAir()) {
                    level.setBlock(pos, entity.movedState, Block.UPDATE_KNOWN_SHAPE | Block.UPDATE_MOVE_BY_PISTON | 4);
                    Block.updateOrDestroy(entity.movedState, placed, level, pos, Block.UPDATE_ALL);
                } else {
                    level.setBlock(pos, placed, Block.UPDATE_ALL | Block.UPDATE_MOVE_BY_PISTON);
                }
            }
        } else {
            entity.progress = Math.min(1.0F, entity.progress + 0.5F);
        }
    }
}
