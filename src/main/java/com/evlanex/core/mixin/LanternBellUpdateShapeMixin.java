/*
 * Hooks updateShape on lanterns, bells, face-attached horizontal blocks and pressure plates. When
 * the neighbour that changed is a moving-piston block or a piston base, the method returns the
 * current state before vanilla runs. The block then keeps its shape and is not broken by that
 * update. Updates from any other neighbour go through vanilla.
 */
package com.evlanex.core.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ScheduledTickAccess;
import net.minecraft.world.level.block.BasePressurePlateBlock;
import net.minecraft.world.level.block.BellBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FaceAttachedHorizontalDirectionalBlock;
import net.minecraft.world.level.block.LanternBlock;
import net.minecraft.world.level.block.piston.PistonBaseBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Prevents support blocks from breaking when they are adjacent to a piston.
 */
@Mixin({LanternBlock.class, BellBlock.class, FaceAttachedHorizontalDirectionalBlock.class, BasePressurePlateBlock.class})
public class LanternBellUpdateShapeMixin {

    @Inject(method = "updateShape", at = @At("HEAD"), cancellable = true)
    private void evlanex$surviveNextToPiston(
            BlockState state,
            LevelReader level,
            ScheduledTickAccess scheduledTickAccess,
            BlockPos pos,
            Direction direction,
            BlockPos neighborPos,
            BlockState neighborState,
            RandomSource random,
            CallbackInfoReturnable<BlockState> cir
    ) {
        // Covers both the piston base and the MOVING_PISTON block that fills a cell while a push
        // is in progress.
        if (neighborState.is(Blocks.MOVING_PISTON) || neighborState.getBlock() instanceof PistonBaseBlock) {
            // Returning the incoming state skips every change vanilla would make in this call, not
            // only the survival check.
            cir.setReturnValue(state);
        }
    }
}
