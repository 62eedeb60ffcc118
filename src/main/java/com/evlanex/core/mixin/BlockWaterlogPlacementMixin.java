/*
 * After any block works out its placement state, this sets WATERLOGGED to match the fluid at the
 * clicked position. This overrides whatever value the block chose. A null result, which means
 * placement is refused, is returned unchanged, and so is a state without the property.
 */
package com.evlanex.core.mixin;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Block.class)
public class BlockWaterlogPlacementMixin {

    @Inject(method = "getStateForPlacement", at = @At("TAIL"), cancellable = true)
    private void evlanex$waterlogOnPlace(
            BlockPlaceContext ctx,
            CallbackInfoReturnable<BlockState> cir
    ) {
        BlockState state = cir.getReturnValue();
        if (state == null) return;

        if (state.hasProperty(BlockStateProperties.WATERLOGGED)) {
            FluidState fluid = ctx.getLevel().getFluidState(ctx.getClickedPos());
            // Only source water counts. Flowing water is a separate fluid type, so placing a block
            // in a stream gives false.
            boolean waterlogged = fluid.getType() == Fluids.WATER;
            cir.setReturnValue(state.setValue(BlockStateProperties.WATERLOGGED, waterlogged));
        }
    }
}
