/*
 * Adds a second hit when a thrown trident strikes a living target that is wet, meaning it is in
 * water or under open sky while it rains. The bonus is 2.5 damage per level of Impaling on the
 * trident's weapon item. Targets matched by isAquatic get no bonus. The hook runs after vanilla
 * onHitEntity, and require = 0 lets the game still start if that method is not found.
 */
package com.evlanex.core.mixin;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.axolotl.Axolotl;
import net.minecraft.world.entity.animal.dolphin.Dolphin;
import net.minecraft.world.entity.animal.squid.Squid;
import net.minecraft.world.entity.monster.ElderGuardian;
import net.minecraft.world.entity.monster.Guardian;
import net.minecraft.world.entity.monster.zombie.Drowned;
import net.minecraft.world.entity.projectile.arrow.ThrownTrident;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.phys.EntityHitResult;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ThrownTrident.class)
public class ImpalingMixin {
    @Inject(method = "onHitEntity", at = @At("TAIL"), require = 0)
    private void evlanex$impalingWetBonus(EntityHitResult hit, CallbackInfo ci) {
        ThrownTrident self = (ThrownTrident)(Object)this;
        // The bonus is applied only on the server side.
        if (self.level().isClientSide()) return;

        if (!(hit.getEntity() instanceof LivingEntity target)) return;

        boolean isWet = target.isInWater() ||
                (self.level().isRaining() && self.level().canSeeSky(target.blockPosition()));
        if (!isWet) return;

        ItemStack stack = self.getWeaponItem();
        // Without a weapon item there is no enchantment to read, so there is no bonus.
        if (stack == null || stack.isEmpty()) return;

        int impalingLevel;
        // Any failure during the lookup, such as Impaling missing from the registry, ends the
        // method without a bonus.
        try {
            Holder<Enchantment> imp = self.level().registryAccess()
                    .lookupOrThrow(Registries.ENCHANTMENT)
                    .getOrThrow(Enchantments.IMPALING);
            impalingLevel = EnchantmentHelper.getItemEnchantmentLevel(imp, stack);
        } catch (Exception e) { return; }

        // For example, Impaling III gives 3 * 2.5 = 7.5 extra damage.
        if (impalingLevel <= 0) return;
        if (isAquatic(target)) return;

        // Bonus hit that bypasses the invulnerability window, then restores it
        int saved = target.getInvulnerableTime();
        // Setting invulnerability to zero lets the second hurt land right after the trident's own
        // hit. Putting the saved value back afterwards overwrites whatever this hurt call set, so
        // the window stays as the first hit left it.
        target.setInvulnerableTime(0);
        target.hurt(self.damageSources().thrown(self, self.getOwner()), impalingLevel * 2.5F);
        target.setInvulnerableTime(saved);
    }

    /**
     * Uses instanceof, so subclasses of these mob types are excluded from the bonus too.
     */
    private static boolean isAquatic(LivingEntity entity) {
        return entity instanceof Dolphin ||
               entity instanceof Squid ||
               entity instanceof Guardian ||
               entity instanceof Axolotl ||
               entity instanceof Drowned ||
               entity instanceof ElderGuardian;
    }
}
