package com.evlanex.core.handler;

import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.animal.cow.Cow;
import net.minecraft.world.entity.animal.cow.MushroomCow;
import net.minecraft.world.entity.animal.sheep.Sheep;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class AnimalXpHandler {
    public static void register() {
        UseEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            // XP is granted on the server only, and only for the plain use (no hit result), not the
            // aimed use that comes before it, so one click never adds a duplicate.
            if (world.isClientSide() || hitResult != null) return InteractionResult.PASS;
            ItemStack held = player.getItemInHand(hand);

            // Детёныши опыта не дают
            boolean isBaby = (entity instanceof AgeableMob mob && mob.isBaby());

            if (entity instanceof Sheep sheep && held.is(Items.SHEARS) && sheep.readyForShearing() && !isBaby) {
                // nextInt(3) yields 0 to 2, so the reward is 1 to 3 points.
                player.giveExperiencePoints(1 + world.getRandom().nextInt(3));
            } else if ((entity instanceof Cow || entity instanceof MushroomCow) && held.is(Items.BUCKET) && !isBaby) {
                player.giveExperiencePoints(1 + world.getRandom().nextInt(3));
            }
            // Always PASS, so vanilla shearing and milking still run after the XP is granted.
            return InteractionResult.PASS;
        });
    }
}
