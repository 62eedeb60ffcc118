/*
 * Server-side left-click hook that lights candles, candle cakes and campfires. When a player
 * attacks a block while holding an item with Fire Aspect, an unlit target has its LIT property set
 * to true and the attack is reported as handled. Every other case passes through to normal block
 * handling. hasFireAspect resolves the enchantment holder from the level's registry on each check.
 * Lighting happens only on the server, and setBlockAndUpdate sends the new state to clients.
 */
package com.evlanex.core.handler;

import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.CandleBlock;
import net.minecraft.world.level.block.CandleCakeBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

/**
 * Left-clicking an unlit Candle, Candle Cake or Campfire with a Fire Aspect
 * item lights it.
 *
 * <p>Fabric API {@link AttackBlockCallback} is registered here. It fires whenever a player
 * left-clicks a block.
 */
public class FireAspectLightHandler {

    public static void register() {
        // Returns SUCCESS to cancel vanilla block-breaking when a block is lit.
        AttackBlockCallback.EVENT.register((player, world, hand, pos, direction) -> {
            if (world.isClientSide()) return InteractionResult.PASS;

            ItemStack held = player.getItemInHand(hand);
            if (!hasFireAspect(held, world)) return InteractionResult.PASS;

            BlockState state = world.getBlockState(pos);
            Block block = state.getBlock();

            // ── Candle / Candle Cake ──────────────────────
            if ((block instanceof CandleBlock || block instanceof CandleCakeBlock)
                    && state.hasProperty(BlockStateProperties.LIT)) {
                // An already lit block falls through without returning, reaches the final PASS,
                // and the normal attack on it proceeds.
                if (!state.getValue(BlockStateProperties.LIT)) {
                    world.setBlockAndUpdate(pos, state.setValue(BlockStateProperties.LIT, true));
                    // SUCCESS also stops later listeners for this attack, so one click lights the
                    // block and leaves it intact.
                    return InteractionResult.SUCCESS;
                }
            }

            // ── Campfire ───────────────────────────────────
            if (block instanceof CampfireBlock && state.hasProperty(CampfireBlock.LIT)) {
                if (!state.getValue(CampfireBlock.LIT)) {
                    world.setBlockAndUpdate(pos, state.setValue(CampfireBlock.LIT, true));
                    return InteractionResult.SUCCESS;
                }
            }

            return InteractionResult.PASS;
        });
    }

    private static boolean hasFireAspect(ItemStack stack, Level level) {
        // An empty hand returns before the registry lookup, so bare-handed clicks cost no lookup.
        if (stack.isEmpty()) return false;
        var enchantLookup = level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT);
        Holder<Enchantment> fireAspect = enchantLookup.getOrThrow(Enchantments.FIRE_ASPECT);
        // Any level of 1 or more counts; for example, Fire Aspect II gives 2, which is greater
        // than 0.
        return EnchantmentHelper.getItemEnchantmentLevel(fireAspect, stack) > 0;
    }
}
