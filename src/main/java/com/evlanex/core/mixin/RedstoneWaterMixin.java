package com.evlanex.core.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.RedstoneWireBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Allow redstone wire to exist inside water.
 * canSurvive returns true whenever the block below has a sturdy top face.
 */
@Mixin(RedstoneWireBlock.class)
public class RedstoneWaterMixin {

    /**
     * Only ever widens survival: with a sturdy floor it returns true and cancels the vanilla
     * check. Otherwise vanilla canSurvive runs unchanged. Water itself is never examined here.
     */
    @Inject(method = "canSurvive", at = @At("HEAD"), cancellable = true)
    private void evlanex$allowRedstoneInWater(
            BlockState state, LevelReader level, BlockPos pos,
            CallbackInfoReturnable<Boolean> cir) {
        // Always allow the wire to survive if it has a valid block below
        BlockPos below = pos.below();
        BlockState floor = level.getBlockState(below);
        // Only the upward face of the block below is tested.
        if (floor.isFaceSturdy(level, below,
                Direction.UP)) {
            cir.setReturnValue(true);
        }
    }
}
