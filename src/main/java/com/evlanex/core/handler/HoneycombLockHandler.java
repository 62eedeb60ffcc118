package com.evlanex.core.handler;

import com.evlanex.core.util.EvlanexLockedAccess;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * Honeycomb locks an item frame (the lock ItemFrameLockedMixin adds). A locked frame turns away
 * every use and attack, so its item can be neither turned, swapped nor taken out.
 */
public class HoneycombLockHandler {

    public static void register() {
        UseEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            if (world.isClientSide()) return InteractionResult.PASS;
            if (!(entity instanceof EvlanexLockedAccess lock)) return InteractionResult.PASS;
            // FAIL stops the game's own interaction, so nothing is rotated or put in.
            if (lock.evlanex$isLocked()) return InteractionResult.FAIL;

            ItemStack held = player.getItemInHand(hand);
            if (!held.is(Items.HONEYCOMB)) return InteractionResult.PASS;

            lock.evlanex$setLocked(true);
            if (!player.isCreative()) held.shrink(1);
            // The game's wax-on event.
            world.levelEvent(3003, entity.blockPosition(), 0);
            return InteractionResult.SUCCESS;
        });

        // An attack on a locked frame neither takes its item out nor breaks it.
        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            if (world.isClientSide()) return InteractionResult.PASS;
            return entity instanceof EvlanexLockedAccess lock && lock.evlanex$isLocked()
                    ? InteractionResult.FAIL : InteractionResult.PASS;
        });
    }
}
