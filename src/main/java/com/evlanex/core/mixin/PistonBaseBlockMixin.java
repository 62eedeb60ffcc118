package com.evlanex.core.mixin;

import com.evlanex.core.handler.PistonMovableBEHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.piston.PistonBaseBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Lets pistons move blocks with block entities: the data is captured before the move, and such
 * blocks count as pushable when PistonMovableBEHandler accepts them.
 */
@Mixin(PistonBaseBlock.class)
public class PistonBaseBlockMixin {

    /**
     * Runs where moveBlocks resolves its structure, after a retracting piston's head is removed,
     * so the head does not stop the pulled line.
     */
    @Inject(method = "moveBlocks", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/world/level/block/piston/PistonStructureResolver;resolve()Z"))
    private void evlanex$captureBlockEntities(Level level, BlockPos pos, Direction direction, boolean extending,
            CallbackInfoReturnable<Boolean> cir) {
        PistonMovableBEHandler.onMoveBlocks(level, pos, direction, extending);
    }

    /**
     * Only the block entity refusal is widened; the game's other checks run first as usual.
     */
    @Redirect(method = "isPushable", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/world/level/block/state/BlockState;hasBlockEntity()Z"))
    private static boolean evlanex$allowMovableBlockEntities(BlockState state) {
        return state.hasBlockEntity() && !PistonMovableBEHandler.isMovable(state);
    }
}
