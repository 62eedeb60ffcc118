/*
 * Gives eleven redstone block classes a WATERLOGGED property and water handling. The property is
 * added when each class builds its state definition. It is then set from the fluid at the clicked
 * position on placement and kept at its earlier value through neighbour-driven updateShape calls.
 * The LiquidBlockContainer methods switch it on when water is poured in. Reporting water as the
 * fluid of a WATERLOGGED=true state is left to the getFluidState injection on BlockBehaviour.
 */
package com.evlanex.core.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ScheduledTickAccess;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.ComparatorBlock;
import net.minecraft.world.level.block.DaylightDetectorBlock;
import net.minecraft.world.level.block.LeverBlock;
import net.minecraft.world.level.block.LiquidBlockContainer;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RedstoneTorchBlock;
import net.minecraft.world.level.block.RedstoneWireBlock;
import net.minecraft.world.level.block.RepeaterBlock;
import net.minecraft.world.level.block.TripWireBlock;
import net.minecraft.world.level.block.TripWireHookBlock;
import net.minecraft.world.level.block.WeightedPressurePlateBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Makes redstone components (wire, buttons, levers, pressure plates, repeaters, comparators,
 * torches, tripwire, tripwire hooks, daylight detectors) waterloggable by:
 *  1. Adding the WATERLOGGED blockstate to the block's state definition.
 *  2. Setting WATERLOGGED=true when placed inside a water fluid.
 *  3. Preserving the WATERLOGGED value across updateShape() calls.
 *  4. Implementing LiquidBlockContainer so these blocks accept water.
 */
@Mixin({
    // Every injection below applies to each listed class. require = 0 on the placement and
    // updateShape hooks lets the mixin apply without error to a listed class where that method is
    // not found.
    RedstoneWireBlock.class,
    ButtonBlock.class,
    LeverBlock.class,
    PressurePlateBlock.class,
    WeightedPressurePlateBlock.class,
    RepeaterBlock.class,
    ComparatorBlock.class,
    RedstoneTorchBlock.class,
    TripWireBlock.class,
    TripWireHookBlock.class,
    DaylightDetectorBlock.class
})
public abstract class RedstoneWaterlogMixin implements LiquidBlockContainer {

    // __ Add WATERLOGGED to the state definition __

    @Inject(method = "createBlockStateDefinition", at = @At("TAIL"))
    private void evlanex$addWaterlogged(StateDefinition.Builder<Block, BlockState> builder,
                                            CallbackInfo ci) {
        // Without this property, every hasProperty check below is false for these blocks and the
        // rest of the mixin does nothing.
        builder.add(BlockStateProperties.WATERLOGGED);
    }

    // __ Place-time waterlogging __

    @Inject(method = "getStateForPlacement", at = @At("TAIL"), cancellable = true, require = 0)
    private void evlanex$waterlogOnPlace(BlockPlaceContext ctx, CallbackInfoReturnable<BlockState> cir) {
        BlockState result = cir.getReturnValue();
        // A null result, meaning placement was refused, passes through unchanged.
        if (result == null || !result.hasProperty(BlockStateProperties.WATERLOGGED)) return;
        // getType() equals Fluids.WATER only for source water. Flowing water has a different fluid
        // type, so a block placed into a current stays dry.
        boolean submerged = ctx.getLevel().getFluidState(ctx.getClickedPos()).getType() == Fluids.WATER;
        // The flag is always written, so a dry placement explicitly sets false.
        cir.setReturnValue(result.setValue(BlockStateProperties.WATERLOGGED, submerged));
    }

    // __ Preserve WATERLOGGED across updateShape (neighbour change) calls __

    // If the updated state has a different WATERLOGGED value, restore the pre-update value.
    @Inject(method = "updateShape", at = @At("TAIL"), cancellable = true, require = 0)
    private void evlanex$preserveWaterloggedOnUpdate(
            BlockState state, LevelReader level, ScheduledTickAccess ticks,
            BlockPos pos, Direction direction, BlockPos neighborPos,
            BlockState neighborState, RandomSource random,
            CallbackInfoReturnable<BlockState> cir) {
        // The old state must also carry the property, because its value is what gets restored.
        if (!state.hasProperty(BlockStateProperties.WATERLOGGED)) return;
        BlockState result = cir.getReturnValue();
        // Air, or a replacement state without the property, is returned untouched.
        if (result == null || result.isAir() || !result.hasProperty(BlockStateProperties.WATERLOGGED)) return;
        boolean wasWaterlogged = state.getValue(BlockStateProperties.WATERLOGGED);
        // For example, an old state with true and a result with false returns the result with
        // true. Matching values pass through, so this hook changes nothing but the flag.
        if (result.getValue(BlockStateProperties.WATERLOGGED) != wasWaterlogged) {
            cir.setReturnValue(result.setValue(BlockStateProperties.WATERLOGGED, wasWaterlogged));
        }
    }

    // __ LiquidBlockContainer — waterlogging via placed water __

    @Override
    public boolean canPlaceLiquid(@Nullable LivingEntity entity, BlockGetter level,
                                   BlockPos pos, BlockState state, Fluid fluid) {
        // Water is accepted only into a state that has the property and is currently dry. Other
        // fluids, and states that are already waterlogged, get false.
        return fluid == Fluids.WATER
            && state.hasProperty(BlockStateProperties.WATERLOGGED)
            && !state.getValue(BlockStateProperties.WATERLOGGED);
    }

    @Override
    public boolean placeLiquid(LevelAccessor level, BlockPos pos, BlockState state, FluidState fluidState) {
        // Repeats the canPlaceLiquid conditions against the fluid actually being placed.
        if (state.hasProperty(BlockStateProperties.WATERLOGGED)
                && !state.getValue(BlockStateProperties.WATERLOGGED)
                && fluidState.getType() == Fluids.WATER) {
            // Only the server writes the block, but both sides return true, so they report the
            // same result.
            if (!level.isClientSide()) {
                // UPDATE_ALL notifies neighbours and sends the change to clients.
                level.setBlock(pos, state.setValue(BlockStateProperties.WATERLOGGED, true), Block.UPDATE_ALL);
            }
            return true;
        }
        // Any failed condition leaves the block unchanged.
        return false;
    }
}
