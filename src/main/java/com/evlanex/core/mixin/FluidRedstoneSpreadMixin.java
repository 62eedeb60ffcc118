/*
 * Cancels FlowingFluid.spreadTo before it starts when the target block is redstone wire, a
 * repeater or a comparator, so that spread step leaves the position as it was. Spreading into any
 * other block goes through vanilla.
 */
package com.evlanex.core.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.ComparatorBlock;
import net.minecraft.world.level.block.RedstoneWireBlock;
import net.minecraft.world.level.block.RepeaterBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.FluidState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/* Stops fluids from flowing into redstone components (wire, repeaters, comparators) */
@Mixin(FlowingFluid.class)
public class FluidRedstoneSpreadMixin {

    /**
     * Cancelling at HEAD means none of the vanilla spread body runs for this call.
     */
    @Inject(method = "spreadTo", at = @At("HEAD"), cancellable = true)
    private void evlanex$noSpreadIntoRedstone(
            LevelAccessor level, BlockPos pos, BlockState state, Direction direction, FluidState fluidState, CallbackInfo ci) {
        // Uses instanceof, so subclasses of these three block types are stopped too.
        if (state.getBlock() instanceof RedstoneWireBlock ||
            state.getBlock() instanceof RepeaterBlock ||
            state.getBlock() instanceof ComparatorBlock) {
            ci.cancel();
        }
    }
}
