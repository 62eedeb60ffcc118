package com.evlanex.core.mixin;

import com.evlanex.core.handler.LeverPlacementHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.FaceAttachedHorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Levers and buttons that LeverPlacementHandler puts on rods, chains, bars, panes, fences and walls
 * survive there, so a shape update from that block does not break them.
 */
@Mixin(FaceAttachedHorizontalDirectionalBlock.class)
public class LeverSupportMixin {

    @Shadow
    protected static Direction getConnectedDirection(BlockState state) { throw new AssertionError(); }

    @Inject(method = "canSurvive", at = @At("HEAD"), cancellable = true)
    private void evlanex$surviveOnExtendedSurface(BlockState state, LevelReader level, BlockPos pos, CallbackInfoReturnable<Boolean> cir) {
        // The block it hangs on lies opposite the way it faces out.
        if (LeverPlacementHandler.isExtendedSurface(level.getBlockState(pos.relative(getConnectedDirection(state).getOpposite())))) {
            cir.setReturnValue(true);
        }
    }
}
