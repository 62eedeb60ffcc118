package com.evlanex.core.handler;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/**
 * Breaking DIRT_PATH with a Silk Touch tool in the main hand drops the path item
 * instead of dirt.
 *
 * <p>Fabric API {@link PlayerBlockBreakEvents} is registered here so the break is
 * intercepted before the block is removed.
 */
public class SilkTouchHandler {

    /**
     * Returning false from BEFORE cancels the vanilla break. Returning true lets it proceed
     * unchanged.
     */
    public static void register() {
        PlayerBlockBreakEvents.BEFORE.register((world, player, pos, state, blockEntity) -> {
            // The block test comes first, so every break of any other block exits immediately.
            if (!state.is(Blocks.DIRT_PATH)) return true;
            if (world.isClientSide()) return true;

            ItemStack tool = player.getMainHandItem();
            if (tool.isEmpty()) return true;

            Registry<Enchantment> enchantLookup = world.registryAccess()
                .lookup(Registries.ENCHANTMENT).orElse(null);
            // If the enchantment registry is absent, the break proceeds normally instead of
            // throwing.
            if (enchantLookup == null) return true;

            int silkTouchLevel = EnchantmentHelper.getItemEnchantmentLevel(
                enchantLookup.getOrThrow(Enchantments.SILK_TOUCH), tool
            );
            // Only Silk Touch on the main-hand item counts. A level of 0 keeps the vanilla dirt
            // drop.
            if (silkTouchLevel <= 0) return true;

            // Cancel default drop — destroy block then pop dirt_path item
            world.destroyBlock(pos, false, player);
            // destroyBlock above was called with drop set to false, so this path item is the only
            // drop. A creative break drops nothing, as in the game.
            if (!player.isCreative()) Block.popResource(world, pos, new ItemStack(Blocks.DIRT_PATH.asItem()));

            // The block is already gone at this point, so vanilla must not break it again.
            return false; // cancel vanilla breaking
        });
    }
}
