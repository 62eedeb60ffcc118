/*
 * Lets repeaters and comparators stay in place whenever the block below has a sturdy top face, by
 * returning true before the vanilla survival check runs.
 */
package com.evlanex.core.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.DiodeBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(DiodeBlock.class)
public class DiodeWaterMixin {
    @Inject(method = "canSurvive", at = @At("HEAD"), cancellable = true)
    private void evlanex$allowDiodeInWater(BlockState state, LevelReader level, BlockPos pos, CallbackInfoReturnable<Boolean> cir) {
        BlockPos below = pos.below();
        BlockState floor = level.getBlockState(below);
        // Only a true result is forced. If the floor is not sturdy, this falls through to vanilla
        // instead of returning false.
        if (floor.isFaceSturdy(level, below, Direction.UP)) {
            cir.setReturnValue(true);
        }
    }
}
