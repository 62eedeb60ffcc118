/*
 * Stops Block.updateOrDestroy from running when a block is being replaced by air at a position
 * recorded in PistonMovableBEHandler.PISTON_PLACED. This applies only if the handler treats the
 * old block as pushable without data or as movable. require = 0 lets the game still start if the
 * target method is not found.
 */
package com.evlanex.core.mixin;

import com.evlanex.core.handler.PistonMovableBEHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Block.class)
public class BlockUpdateOrDestroyMixin {
    @Inject(method = "updateOrDestroy", at = @At("HEAD"), cancellable = true, require = 0)
    private static void evlanex$suppressPistonPlacedDestroy(
            BlockState oldState, BlockState newState, LevelAccessor level, BlockPos pos, int flags, CallbackInfo ci) {
        // All four conditions must hold. Replacing air with air, or replacing a block with
        // anything other than air, always goes through to vanilla.
        if (newState.isAir() && !oldState.isAir() && PistonMovableBEHandler.PISTON_PLACED.contains(pos)
                && (PistonMovableBEHandler.isPushableNoData(oldState) || PistonMovableBEHandler.isMovable(oldState))) {
            ci.cancel();
        }
    }
}
