/*
 * Registers custom dispenser behaviors for bone meal, tridents and ender pearls. The bone meal
 * behavior looks at the block in front of the dispenser. It sends sugar cane and flowers to
 * BoneMealHandler and all other blocks to vanilla crop growth, and it reports success so the
 * dispenser gives feedback. The ender pearl behavior builds a pearl at the dispense position and
 * shoots it along the dispenser's facing.
 */
package com.evlanex.core.handler;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Position;
import net.minecraft.core.dispenser.BlockSource;
import net.minecraft.core.dispenser.DefaultDispenseItemBehavior;
import net.minecraft.core.dispenser.OptionalDispenseItemBehavior;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.throwableitemprojectile.ThrownEnderpearl;
import net.minecraft.world.item.BoneMealItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.SugarCaneBlock;
import net.minecraft.world.level.block.TallFlowerBlock;

public class DispenserHandler {

    public static void registerBehaviors() {
        // Bone meal dispenser: grows crops, sugar cane, and spreads flowers
        DispenserBlock.registerBehavior(Items.BONE_MEAL, new OptionalDispenseItemBehavior() {
            @Override
            protected ItemStack execute(BlockSource source, ItemStack stack) {
                Direction facing = source.state().getValue(DispenserBlock.FACING);
                // The target is the block directly in front of the dispenser's face.
                BlockPos pos = source.pos().relative(facing);
                ServerLevel level = source.level();
                Block block = level.getBlockState(pos).getBlock();

                if (block instanceof SugarCaneBlock) {
                    BoneMealHandler.growSugarCane(level, pos);
                    // Sugar cane and flowers are always treated as a success and use one bone
                    // meal, whatever BoneMealHandler did.
                    setSuccess(true);
                    stack.shrink(1);
                } else if (block instanceof FlowerBlock || block instanceof TallFlowerBlock) {
                    BoneMealHandler.spreadFlower(level, pos, block);
                    setSuccess(true);
                    stack.shrink(1);
                } else {
                    // Other blocks count as success only when growCrop reports that it applied
                    // bone meal; growCrop then uses the one bone meal itself.
                    setSuccess(BoneMealItem.growCrop(stack, level, pos));
                }

                // The level event is sent only when a branch reported success.
                if (isSuccess()) {
                    level.levelEvent(2005, pos, 0);
                }
                // The same stack is returned, shrunk or not, so it stays in the dispenser slot.
                return stack;
            }
        });

        // Trident dispenser — shoot as a projectile
        DispenserBlock.registerProjectileBehavior(Items.TRIDENT);

        // Ender pearl dispenser — uses Projectile.spawnProjectileUsingShoot
        DispenserBlock.registerBehavior(Items.ENDER_PEARL, new DefaultDispenseItemBehavior() {
            @Override
            protected ItemStack execute(BlockSource source, ItemStack stack) {
                ServerLevel level = source.level();
                Direction direction = source.state().getValue(DispenserBlock.FACING);
                Position position = DispenserBlock.getDispensePosition(source);

                // No owner is set on the pearl.
                ThrownEnderpearl pearl = new ThrownEnderpearl(EntityTypes.ENDER_PEARL, level);
                pearl.setPos(position.x(), position.y(), position.z());

                // Shoots along the facing's unit step with velocity 1.5 and inaccuracy 1.0, and
                // adds the pearl to the level.
                Projectile.spawnProjectileUsingShoot(
                        pearl, level, stack,
                        direction.getStepX(), direction.getStepY(), direction.getStepZ(),
                        1.5F, 1.0F
                );

                // One pearl is used per dispense.
                stack.shrink(1);
                return stack;
            }

            @Override
            protected void playSound(BlockSource source) {
                // Replaces the default dispense sound; the base behavior calls it after execute.
                source.level().levelEvent(1002, source.pos(), 0); // dispenser shoot sound
            }
        });
    }
}
