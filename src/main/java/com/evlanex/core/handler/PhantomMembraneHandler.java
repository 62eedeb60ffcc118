package com.evlanex.core.handler;

import com.evlanex.core.util.PhantomHiddenAccess;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A phantom membrane hides a banner or sign (the flag the block entity mixins add), so it is drawn
 * without its stand or board.
 */
public class PhantomMembraneHandler {

    public static void register() {
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            if (world.isClientSide()) return InteractionResult.PASS;
            ItemStack held = player.getItemInHand(hand);
            // Adventure and spectator players may not build, so they hide nothing.
            if (!held.is(Items.PHANTOM_MEMBRANE) || !player.mayBuild()) return InteractionResult.PASS;

            BlockPos pos = hitResult.getBlockPos();
            BlockEntity be = world.getBlockEntity(pos);
            // Blocks without the flag, and ones already hidden, are left to the game.
            if (!(be instanceof PhantomHiddenAccess hidden) || hidden.evlanex$isHidden()) return InteractionResult.PASS;

            hidden.evlanex$setHidden(true);
            be.setChanged();
            // Clients get the update tag, which carries the flag.
            BlockState state = world.getBlockState(pos);
            world.sendBlockUpdated(pos, state, state, Block.UPDATE_ALL);
            if (!player.isCreative()) held.shrink(1);
            return InteractionResult.SUCCESS;
        });
    }
}
