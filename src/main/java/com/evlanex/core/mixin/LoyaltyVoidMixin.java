/*
 * Each tick of a thrown trident on the server, before the vanilla tick logic runs, checks whether
 * it has dropped below Y -100. If the trident's weapon stack has Loyalty and its owner is a living
 * player, it is teleported to that player. Nothing else about the trident changes.
 */
package com.evlanex.core.mixin;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.arrow.ThrownTrident;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Returns thrown Loyalty tridents that have fallen into the void to their owner.
 */
@Mixin(ThrownTrident.class)
public class LoyaltyVoidMixin {

    @Inject(method = "tick", at = @At("HEAD"))
    private void evlanex$loyaltyVoidReturn(CallbackInfo ci) {
        ThrownTrident self = (ThrownTrident) (Object) this;
        // Client copies return here, so only the server moves the trident.
        if (self.level().isClientSide()) return;

        // Only act in void zone
        if (self.getY() > -100) return;

        ItemStack trident = self.getWeaponItem();
        if (trident == null || trident.isEmpty()) return;

        int loyaltyLevel;
        try {
            // getOrThrow throws when Loyalty cannot be resolved from the level's registry, and the
            // catch below turns that into doing nothing this tick.
            loyaltyLevel = EnchantmentHelper.getItemEnchantmentLevel(
                    self.level().registryAccess()
                            .lookupOrThrow(Registries.ENCHANTMENT)
                            .getOrThrow(Enchantments.LOYALTY),
                    trident);
        } catch (Exception e) {
            return; // enchantment lookup failed — skip
        }
        if (loyaltyLevel <= 0) return;

        // Only return to a living player owner
        if (self.getOwner() instanceof Player owner && owner.isAlive()) {
            // The trident lands half a block below the owner's feet; for an owner at Y 64 it goes
            // to Y 63.5. This puts it above -100, so later ticks skip it.
            self.teleportTo(owner.getX(), owner.getY() - 0.5, owner.getZ());
        }
    }
}
