package com.evlanex.core.mixin;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin into {@link WitherBoss} that adjusts its health.
 * - Sets the max health in {@link WitherBoss#createAttributes()} to 300
 * - Difficulty-scaled health by directly overriding the AttributeInstance value
 *   immediately after the entity is constructed:
 *     HARD   → 600 HP  (double default, 300)
 *     NORMAL → 450 HP  (1.5 default, 300)
 *     EASY   → 300 HP  (default)
 *     Hardcore (any difficulty) → 800 HP
 */
@Mixin(WitherBoss.class)
public abstract class WitherHealthMixin extends LivingEntity {

    protected WitherHealthMixin(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
    }

    /** Set the default Wither HP to 300. */
    @Inject(method = "createAttributes", at = @At("RETURN"), cancellable = true)
    private static void evlanex$witherBaseHealth(CallbackInfoReturnable<AttributeSupplier.Builder> cir) {
        // This sets the builder's default max health. The constructor hook below then replaces the
        // base value per difficulty.
        cir.getReturnValue().add(Attributes.MAX_HEALTH, 300.0D);
    }

    /**
     * This runs at the end of the constructor, once the attribute map exists.
     */
    @Inject(method = "<init>", at = @At("TAIL"))
    private void evlanex$setDifficultyHealth(
            EntityType<? extends WitherBoss> type,
            Level level,
            CallbackInfo ci
    ) {
        // On the client, max health is not adjusted here.
        if (level.isClientSide()) return;

        // Hardcore takes precedence over the difficulty setting.
        boolean hardcore = (level instanceof ServerLevel sl) && sl.getLevelData().isHardcore();
        double targetMax;

        if (hardcore) {
            targetMax = 800.0;
        } else {
            targetMax = switch (level.getDifficulty()) {
                case EASY   -> 300.0;
                case NORMAL -> 450.0;
                case HARD   -> 600.0;
                // PEACEFUL, or any other value, falls back to 300.
                default     -> 300.0;
            };
        }

        AttributeInstance attr = getAttribute(Attributes.MAX_HEALTH);
        if (attr != null) {
            attr.setBaseValue(targetMax);
            // Health is set after raising the base value, so the clamp to max health uses the new
            // maximum.
            setHealth((float) targetMax);
        }
    }
}
