/*
 * Runs after Block.registerDefaultState and rewrites the stored default state, so every block with
 * a WATERLOGGED property starts with it set to false. Blocks without the property keep the state
 * vanilla set.
 */
package com.evlanex.core.mixin;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Ensures every block has waterlogged=false in its default state.
 *
 * After Block.registerDefaultState computes the default BlockState, force
 * waterlogged=false if the property exists.
 */
@Mixin(Block.class)
public class BlockDefaultWaterlogMixin {

    @Shadow @Mutable private BlockState defaultBlockState;

    @Inject(method = "registerDefaultState", at = @At("TAIL"))
    private void evlanex$ensureWaterloggedFalse(BlockState state, CallbackInfo ci) {
        // The hasProperty check must come before getValue, which throws for a block that lacks the
        // property.
        if (defaultBlockState != null
                && defaultBlockState.hasProperty(BlockStateProperties.WATERLOGGED)
                && defaultBlockState.getValue(BlockStateProperties.WATERLOGGED)) {
            defaultBlockState = defaultBlockState.setValue(BlockStateProperties.WATERLOGGED, false);
        }
    }
}
