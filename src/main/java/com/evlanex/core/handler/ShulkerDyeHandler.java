/*
 * Server-side right-click hook that swaps a placed shulker box for the box matching the held dye's
 * colour. It first checks build permission, the held dye colour and the target block. It then
 * copies every container slot and replaces the block with the coloured variant's default state,
 * keeping the old FACING. Finally it writes the copies into the new block entity and uses one dye.
 * Returning PASS at any check leaves the normal use of the block to run.
 */
package com.evlanex.core.handler;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ShulkerBoxBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

/**
 * Instantly dyes a placed Shulker Box when right-clicked with a Dye.
 *
 * <p>Preserved:
 * <ul>
 *   <li>Inventory contents carried over</li>
 *   <li>Facing carried over</li>
 * </ul>
 *
 * <p>The dye is consumed unless the player is in Creative mode.
 *
 * <p>Fabric API {@code UseBlockCallback} is registered here.
 */
public class ShulkerDyeHandler {

    public static void register() {
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            if (world.isClientSide()) return InteractionResult.PASS;
            // Adventure and spectator players may not build, so they recolour nothing.
            if (!player.mayBuild()) return InteractionResult.PASS;

            ItemStack held = player.getItemInHand(hand);
            if (!(held.getItem() instanceof DyeItem)) return InteractionResult.PASS;

            // The colour comes from the stack's DYE component, so a DyeItem stack without that
            // component is passed through.
            DyeColor dyeColor = held.get(DataComponents.DYE);
            if (dyeColor == null) return InteractionResult.PASS;

            BlockPos pos = hitResult.getBlockPos();
            BlockState state = world.getBlockState(pos);
            if (!(state.getBlock() instanceof ShulkerBoxBlock)) return InteractionResult.PASS;

            Block newBox = getShulkerBoxByColor(dyeColor);
            // Dyeing a box its own colour returns PASS, so the box opens as usual and the dye is
            // not spent.
            if (newBox == state.getBlock()) return InteractionResult.PASS;

            // ── Save inventory items ──────────────────────
            List<ItemStack> savedItems = new ArrayList<>();
            BlockEntity be = world.getBlockEntity(pos);

            if (be instanceof Container container) {
                for (int i = 0; i < container.getContainerSize(); i++) {
                    // Copies are needed because the replacement below discards the old block
                    // entity, so its slots cannot be read afterwards.
                    savedItems.add(container.getItem(i).copy());
                }
            }

            // ── Build new block state ─────────────────────
            BlockState newState = newBox.defaultBlockState();
            // Without carrying FACING over, the new box would point in the default state's
            // direction instead of the placed one.
            if (state.hasProperty(BlockStateProperties.FACING)) {
                newState = newState.setValue(BlockStateProperties.FACING,
                    state.getValue(BlockStateProperties.FACING));
            }

            // ── Replace block ─────────────────────────────
            world.setBlockAndUpdate(pos, newState);

            // ── Restore inventory ─────────────────────────
            if (!savedItems.isEmpty()) {
                // The block entity is fetched again because the new block brings its own, empty
                // one.
                BlockEntity newBe = world.getBlockEntity(pos);
                if (newBe instanceof Container newContainer) {
                    // Both sizes bound the loop; for example, 27 saved slots into a 27-slot box
                    // restores all of them.
                    for (int i = 0; i < savedItems.size() && i < newContainer.getContainerSize(); i++) {
                        newContainer.setItem(i, savedItems.get(i));
                    }
                }
            }

            // ── Consume dye ───────────────────────────────
            if (!player.isCreative()) {
                held.shrink(1);
            }

            // SUCCESS stops the normal use, so the freshly dyed box does not open.
            return InteractionResult.SUCCESS;
        });
    }

    private static Block getShulkerBoxByColor(DyeColor color) {
        return Blocks.DYED_SHULKER_BOX.pick(color);
    }
}
