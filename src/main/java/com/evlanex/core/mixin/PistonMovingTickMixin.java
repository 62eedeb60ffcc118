package com.evlanex.core.mixin;

import com.evlanex.core.EvlanexCore;
import com.evlanex.core.handler.PistonMovableBEHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.piston.PistonMovingBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * TARGET: net.minecraft.world.level.block.piston.PistonMovingBlockEntity
 *
 * Keeps block entity data of blocks moved by pistons:
 *  - returns an empty collision shape when the moved state is MOVING_PISTON,
 *  - skips neighbour shape updates for blocks handled by PistonMovableBEHandler,
 *  - marks the position in PISTON_PLACED while finalTick places a handled block,
 *  - restores the saved block entity data once the real block has been placed
 *    (after tick() or finalTick() returns).
 *
 * Client-side callbacks return early.
 */
@Mixin(PistonMovingBlockEntity.class)
public class PistonMovingTickMixin {

    // ── Shadow: read the block state currently being "moved" by the piston ────
    @Shadow private BlockState movedState;

    // ── Empty collision shape for a moved MOVING_PISTON state ────────────────
    @Inject(method = "getCollisionShape", at = @At("HEAD"), cancellable = true)
    private void evlanex$guardCollisionShape(
            BlockGetter level, BlockPos pos,
            CallbackInfoReturnable<VoxelShape> cir) {
        // movedState can be null, so it is checked before use.
        BlockState moving = this.movedState;
        // If this is a MOVING_PISTON placeholder, return empty
        if (moving != null && moving.is(Blocks.MOVING_PISTON)) {
            // Setting the return value cancels the vanilla shape computation for this call.
            cir.setReturnValue(Shapes.empty());
        }
    }

    // ── Skip Block.updateFromNeighbourShapes() in tick() for handled blocks ──
    @Redirect(
        method = "tick",
        at = @At(
            value  = "INVOKE",
            target = "Lnet/minecraft/world/level/block/Block;updateFromNeighbourShapes"
                   + "(Lnet/minecraft/world/level/block/state/BlockState;"
                   +   "Lnet/minecraft/world/level/LevelAccessor;"
                   +   "Lnet/minecraft/core/BlockPos;)"
                   + "Lnet/minecraft/world/level/block/state/BlockState;"
        ),
        require = 1  // must apply
    )
    private static BlockState evlanex$skipShapeUpdateForMovable(
            BlockState state, LevelAccessor level, BlockPos pos) {
        // Handled blocks keep exactly the state they were moved with. All other blocks get the
        // normal neighbour-shape update. This handler is static because tick() is static. With
        // require = 1, mixin application fails if tick() has no such call, whereas the finalTick
        // redirects are skipped quietly.
        if (PistonMovableBEHandler.isPushableNoData(state)
                || PistonMovableBEHandler.isMovable(state)) {
            return state; // keep the state unchanged
        }
        return Block.updateFromNeighbourShapes(state, level, pos);
    }

    // ── Skip Block.updateFromNeighbourShapes() in finalTick() for handled blocks ──
    @Redirect(
        method = "finalTick",
        at = @At(
            value  = "INVOKE",
            target = "Lnet/minecraft/world/level/block/Block;updateFromNeighbourShapes"
                   + "(Lnet/minecraft/world/level/block/state/BlockState;"
                   +   "Lnet/minecraft/world/level/LevelAccessor;"
                   +   "Lnet/minecraft/core/BlockPos;)"
                   + "Lnet/minecraft/world/level/block/state/BlockState;"
        ),
        require = 0  // optional
    )
    private BlockState evlanex$skipShapeUpdateFinalTick(
            BlockState state, LevelAccessor level, BlockPos pos) {
        // Same predicate as the tick() redirect. Keep the two in sync so a block is treated the
        // same whichever path places it.
        if (PistonMovableBEHandler.isPushableNoData(state)
                || PistonMovableBEHandler.isMovable(state)) {
            return state; // skip updateFromNeighbourShapes — same as in tick()
        }
        return Block.updateFromNeighbourShapes(state, level, pos);
    }

    // ── Wrap level.setBlock() in finalTick with a PISTON_PLACED mark ─────────
    @Redirect(
        method = "finalTick",
        at = @At(
            value  = "INVOKE",
            target = "Lnet/minecraft/world/level/Level;"
                   + "setBlock(Lnet/minecraft/core/BlockPos;"
                   +   "Lnet/minecraft/world/level/block/state/BlockState;I)Z"
        ),
        require = 0  // optional
    )
    private boolean evlanex$protectedSetBlockFinalTick(Level level, BlockPos pos, BlockState state, int flags) {
        // Mark the position while a handled block is placed; always unmark afterwards.
        boolean needsProtection = PistonMovableBEHandler.isPushableNoData(state)
                                || PistonMovableBEHandler.isMovable(state);
        // The mark only lasts for this one setBlock call. The finally block removes it even if
        // setBlock throws, so no position stays marked.
        if (needsProtection) PistonMovableBEHandler.PISTON_PLACED.add(pos);
        try {
            // The original flags pass through unchanged.
            return level.setBlock(pos, state, flags);
        } finally {
            if (needsProtection) PistonMovableBEHandler.PISTON_PLACED.remove(pos);
        }
    }

    // ── Post-animation restore ────────────────────────────────────────────────
    // If the block at our position is no longer MOVING_PISTON, the piston is
    // done and the saved block entity data can be restored.
    @Inject(method = "tick", at = @At("RETURN"), require = 1)
    private static void evlanex$onTickReturn(
            Level level,
            BlockPos pos,
            BlockState state,
            PistonMovingBlockEntity entity,
            CallbackInfo ci) {
        // PENDING_DATA is only consumed on the server; the client returns here.
        if (level.isClientSide()) return;
        // Reads the block actually at the position now, not movedState.
        BlockState placed = level.getBlockState(pos);
        // Logs at info level on every server tick() return of a moving block.
        EvlanexCore.LOGGER.info(
                "[Piston BE] tick RETURN at {} block={} hasPending={}",
                pos, placed.getBlock(), PistonMovableBEHandler.PENDING_DATA.containsKey(pos));
        // Not done yet — block is still MOVING_PISTON (mid-animation tick)
        if (placed.is(Blocks.MOVING_PISTON)) return;
        // saved==null → nothing pending for this position
        var saved = PistonMovableBEHandler.PENDING_DATA.remove(pos);
        // remove() runs before this check, so saved data is used at most once. If tick() restores
        // first, the finalTick() hook finds nothing and returns.
        if (saved == null) return;
        EvlanexCore.LOGGER.info(
                "[Piston BE] tick RETURN: restoring at {}", pos);
        // The state currently in the level is passed, so the restore matches the block that was
        // really placed.
        doRestore(level, pos, placed, saved);
    }

    // Same restore check after finalTick() returns.
    @Inject(method = "finalTick", at = @At("RETURN"))
    private void evlanex$onFinalTickReturn(
            CallbackInfo ci) {
        // PistonMovingBlockEntity extends BlockEntity, so 'this' can be used as one.
        BlockEntity self = (BlockEntity)(Object) this;
        // The level can be null while the block entity is not attached; then nothing is done.
        Level level = self.getLevel();
        if (level == null || level.isClientSide()) return;
        BlockPos pos = self.getBlockPos();
        BlockState placed = level.getBlockState(pos);
        EvlanexCore.LOGGER.info(
                "[Piston BE] finalTick RETURN at {} block={} hasPending={}",
                pos, placed.getBlock(), PistonMovableBEHandler.PENDING_DATA.containsKey(pos));
        // Still MOVING_PISTON — not done yet.
        if (placed.is(Blocks.MOVING_PISTON)) return;
        // No pending data means it was already restored or never saved.
        var saved = PistonMovableBEHandler.PENDING_DATA.remove(pos);
        // Either hook may run first. Whichever removes the entry performs the single restore.
        if (saved == null) return;
        EvlanexCore.LOGGER.info(
                "[Piston BE] finalTick RETURN: restoring at {}", pos);
        doRestore(level, pos, placed, saved);
    }

    // ── Helper ────────────────────────────────────────────────────────────────
    /**
     * Unified restore path used by both tick() RETURN and finalTick() RETURN.
     * Restores the saved block entity and sends a block update to clients.
     */
    private static void doRestore(
            Level level,
            BlockPos pos,
            BlockState placed,
            PistonMovableBEHandler.SavedBE saved) {
        // Data is restored before the update is sent, so clients receive the restored block
        // entity.
        PistonMovableBEHandler.restoreBlockEntity(level, pos, placed, saved);
        // The restore itself runs for any level. Only a ServerLevel sends the update.
        if (level instanceof ServerLevel sl) {
            // Old and new state are the same because only block entity data changed.
            sl.sendBlockUpdated(pos, placed, placed, Block.UPDATE_CLIENTS);
        }
    }

}
