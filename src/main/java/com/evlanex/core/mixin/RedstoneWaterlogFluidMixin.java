package com.evlanex.core.mixin;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Returns a water source fluid state for blocks that have the WATERLOGGED blockstate property set to true.
 * BlockBehaviour.getFluidState is called for every block kind, but we only act when the
 * WATERLOGGED property is actually present and true so all other blocks are unaffected.
 */
@Mixin(BlockBehaviour.class)
public class RedstoneWaterlogFluidMixin {

    /**
     * Applies to every block through BlockBehaviour. A subclass that overrides getFluidState
     * without calling super never reaches this.
     */
    @Inject(method = "getFluidState", at = @At("HEAD"), cancellable = true)
    private void evlanex$waterloggedFluidState(
            BlockState state, CallbackInfoReturnable<FluidState> cir) {
        if (state.hasProperty(BlockStateProperties.WATERLOGGED)
                && state.getValue(BlockStateProperties.WATERLOGGED)) {
            // A non-falling water source, returned in place of the vanilla result.
            cir.setReturnValue(Fluids.WATER.getSource(false));
        }
    }
}
