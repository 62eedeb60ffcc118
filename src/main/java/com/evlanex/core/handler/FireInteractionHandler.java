package com.evlanex.core.handler;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.CandleBlock;
import net.minecraft.world.level.block.CandleCakeBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

/**
 * Self (entity tick) and remote (projectile hit) handling for burning entities
 * interacting with Candles / Campfires.
 *
 * <h3> Entity self-light</h3>
 * {@link #onEntityTick(LivingEntity)} runs every 5 game ticks per burning mob.
 * If the block at the mob's feet or the block below is an unlit Candle or Campfire,
 * the block is lit.
 *
 * <h3> Remote projectile hit</h3>
 * {@link #onBurningSnowballHitEntity(Entity, LivingEntity)} — a burning projectile
 * hitting a mob sets it on fire and deals 3 points of fire damage.
 *
 * <p>{@code register()} exists for ModInitializer clarity; nothing to hook here.
 */
public class FireInteractionHandler {

    // register() retained for ModInitializer; nothing to hook here.
    public static void register() {}

    // ── Entity self-light ───────────────────────────────────

    public static void onEntityTick(LivingEntity entity) {
        // The cheapest test runs first, so entities that are not burning leave before the level is
        // touched.
        if (!entity.isOnFire()) return;
        // ── Guard: server-side + every 5 ticks ──────────────────────────────
        if (entity.level().isClientSide()) return;
        // This throttles the check to one tick in five, e.g. ticks 0, 5 and 10. The phase follows
        // each entity's own tickCount, so mobs are not all checked on the same game tick.
        if (entity.tickCount % 5 != 0) return;

        Level level = entity.level();

        // Check the block at the entity's feet and the block below it
        tryLight(level, entity.blockPosition());
        // Both the feet block and the block beneath it are tried. Each call lights at most one
        // block.
        tryLight(level, entity.blockPosition().below());
    }

    /**
     * This does nothing unless the block is an unlit candle, candle cake or campfire that has a
     * LIT property. Lit blocks are not rewritten.
     */
    public static void tryLight(Level level, BlockPos pos) {
        BlockState state = level.getBlockState(pos);
        Block block = state.getBlock();
        if ((block instanceof CandleBlock || block instanceof CandleCakeBlock)
                && state.hasProperty(BlockStateProperties.LIT)
                && !state.getValue(BlockStateProperties.LIT)) {
            level.setBlockAndUpdate(pos, state.setValue(BlockStateProperties.LIT, true));
        } else if (block instanceof CampfireBlock && state.hasProperty(CampfireBlock.LIT)
                && !state.getValue(CampfireBlock.LIT)) {
            level.setBlockAndUpdate(pos, state.setValue(CampfireBlock.LIT, true));
        }
    }

    // ── Remote projectile hit ───────────────────────────────

    public static void onBurningSnowballHitEntity(Entity projectile, LivingEntity target) {
        // ── Guard: only process burning projectiles on server side ──────────
        if (projectile.getRemainingFireTicks() <= 0) return;
        // A projectile that is not burning, or a client-side call, leaves the target untouched.
        if (projectile.level().isClientSide()) return;

        // 3 seconds of burning plus 3 points of fire damage via damageSources().inFire()
        target.setRemainingFireTicks(60);
        // 60 ticks is 3 seconds at 20 ticks per second. The fire timer is set to that value, not
        // added to it.
        target.hurt(target.damageSources().inFire(), 3.0f);
    }
}
