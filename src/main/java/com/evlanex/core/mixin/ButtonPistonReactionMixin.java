package com.evlanex.core.mixin;

import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.PushReaction;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "net.minecraft.world.level.block.state.BlockBehaviour$BlockStateBase")
public class ButtonPistonReactionMixin {
    /**
     * Runs before the vanilla lookup, so every ButtonBlock state reports NORMAL and pistons
     * move buttons. Other blocks are unaffected.
     */
    @Inject(method = "getPistonPushReaction", at = @At("HEAD"), cancellable = true)
    private void evlanex$buttonNormal(CallbackInfoReturnable<PushReaction> cir) {
        if (((BlockState) (Object) this).getBlock() instanceof ButtonBlock) {
            cir.setReturnValue(PushReaction.NORMAL);
        }
    }
}
