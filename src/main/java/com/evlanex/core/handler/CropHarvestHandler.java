package com.evlanex.core.handler;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.CocoaBlock;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.NetherWartBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

/**
 * Gives XP when a player breaks a mature crop with an empty main hand.
 */
public class CropHarvestHandler {

    /**
     * XP per harvested block, dropped as orbs at the block center.
     */
    private static final int HARVEST_XP = 3;

    public static void register() {
        // Grant XP when a player harvests fully grown crops by hand.
        PlayerBlockBreakEvents.AFTER.register((world, player, pos, state, blockEntity) -> {
            if (world.isClientSide()) return;

            // Only grant XP in survival mode
            if (player.isCreative()) return;

            // Must be empty hand (manual harvest, not tool)
            ItemStack held = player.getMainHandItem();
            // Only the main hand is checked. An item in the off hand does not matter.
            if (!held.isEmpty()) return;

            // Only reward fully grown crops
            if (isFullyGrownCrop(state)) {
                ExperienceOrb.award((ServerLevel) world, Vec3.atCenterOf(pos), HARVEST_XP);
            }
        });
    }

    /**
     * Checks whether the given block state represents a fully grown crop.
     * Covers vanilla crops, nether wart, and cocoa beans.
     */
    private static boolean isFullyGrownCrop(BlockState state) {
        var block = state.getBlock();

        // Vanilla crops and their subclasses such as beetroots
        if (block instanceof CropBlock crop) {
            // Uses each crop's own maximum age, so subclasses with other age ranges still work.
            return crop.isMaxAge(state);
        }

        // Nether wart has age 0-3, 3 = fully grown
        if (block instanceof NetherWartBlock) {
            return state.getValue(NetherWartBlock.AGE) == 3;
        }

        // Cocoa beans have age 0-2, 2 = fully grown
        if (block instanceof CocoaBlock) {
            return state.getValue(CocoaBlock.AGE) == 2;
        }

        // Any other block gives no XP.
        return false;
    }
}
