/*
 * Hands each living entity a snowball hits, together with the snowball itself, to
 * FireInteractionHandler at the very start of the game's hit handling.
 */
package com.evlanex.core.mixin;

import com.evlanex.core.handler.FireInteractionHandler;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.phys.EntityHitResult;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * A burning snowball sets the living entity it hits on fire (FireInteractionHandler).
 */
@Mixin(Snowball.class)
public class SnowballFireMixin {

    @Inject(method = "onHitEntity", at = @At("HEAD"))
    private void evlanex$igniteTarget(EntityHitResult hit, CallbackInfo ci) {
        // Entities that are not living are passed over, so they only get the game's usual hit.
        if (hit.getEntity() instanceof LivingEntity target) {
            FireInteractionHandler.onBurningSnowballHitEntity((Snowball) (Object) this, target);
        }
    }
}
