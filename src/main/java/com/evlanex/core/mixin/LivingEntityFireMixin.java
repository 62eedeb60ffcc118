package com.evlanex.core.mixin;

import com.evlanex.core.handler.FireInteractionHandler;

import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Lets a burning mob light the candle or campfire it stands in (FireInteractionHandler).
 */
@Mixin(LivingEntity.class)
public class LivingEntityFireMixin {

    @Inject(method = "tick", at = @At("HEAD"))
    private void evlanex$lightBlocksWhileBurning(CallbackInfo ci) {
        FireInteractionHandler.onEntityTick((LivingEntity) (Object) this);
    }
}
