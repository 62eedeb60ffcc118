package com.evlanex.core.handler;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.FaceAttachedHorizontalDirectionalBlock;
import net.minecraft.world.level.block.LeverBlock;
import net.minecraft.world.level.block.StainedGlassPaneBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

/**
 * Allows Levers and Buttons to be placed on extended block surfaces:
 * Lightning Rod, Chain, End Rod, Iron Bars, Glass Pane, Stained Glass Pane,
 * Fences, Walls — including vertical placement on their sides.
 *
 * <p>Fabric API {@code UseBlockCallback} is registered here.
 */
public class LeverPlacementHandler {

    /**
     * Levers and buttons are placed here directly. Returning SUCCESS stops vanilla from also
     * handling the same use.
     */
    public static void register() {
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            if (world.isClientSide()) return InteractionResult.PASS;
            // Adventure and spectator players may not build; the game's own use turns them away.
            if (!player.mayBuild()) return InteractionResult.PASS;

            ItemStack held = player.getItemInHand(hand);
            Item item = held.getItem();
            // Only block items pass, which gives access to the block that would be placed.
            if (!(item instanceof BlockItem blockItem)) return InteractionResult.PASS;

            Block block = blockItem.getBlock();
            if (!(block instanceof LeverBlock) && !(block instanceof ButtonBlock)) {
                return InteractionResult.PASS;
            }

            BlockPos hitPos = hitResult.getBlockPos();
            Direction hitFace = hitResult.getDirection();
            if (hitFace == null) return InteractionResult.PASS;

            BlockState hitState = world.getBlockState(hitPos);
            if (!isExtendedSurface(hitState)) return InteractionResult.PASS;

            // Target placement position = adjacent to hit block
            BlockPos placePos = hitPos.relative(hitFace);
            // Placement happens only into an empty position. Otherwise the click is left to
            // vanilla.
            if (!world.isEmptyBlock(placePos)) return InteractionResult.PASS;

            // Determine attachment; on top/bottom faces the block faces the player's direction
            AttachFace face;
            Direction facing;

            // A hit on the top face mounts the block on the floor and a hit on the bottom face
            // mounts it on the ceiling, both turned to the player's horizontal facing. A side hit
            // mounts it on the wall, facing the hit face, i.e. away from the surface.
            switch (hitFace) {
                case UP -> {
                    face = AttachFace.FLOOR;
                    facing = player.getDirection();
                }
                case DOWN -> {
                    face = AttachFace.CEILING;
                    facing = player.getDirection();
                }
                default -> {
                    face = AttachFace.WALL;
                    facing = hitFace;
                }
            }

            // Build block state
            BlockState placeState = block.defaultBlockState()
                .setValue(FaceAttachedHorizontalDirectionalBlock.FACE, face)
                .setValue(FaceAttachedHorizontalDirectionalBlock.FACING, facing)
                .setValue(BlockStateProperties.POWERED, false);

            // The surface test in isExtendedSurface is the only support check made before the
            // state is written.
            world.setBlockAndUpdate(placePos, placeState);

            // Consume item (survival/adventure)
            if (!player.isCreative()) {
                // Creative players keep the item. Everyone else loses one per placement.
                held.shrink(1);
            }

            return InteractionResult.SUCCESS;
        });
    }

    /**
     * Tags match every variant of rods, chains, bars, fences and walls. Stained panes are matched
     * by class instead.
     */
    public static boolean isExtendedSurface(BlockState state) {
        return state.is(BlockTags.LIGHTNING_RODS)
            || state.is(BlockTags.CHAINS)
            || state.is(Blocks.END_ROD)
            || state.is(BlockTags.BARS)
            || state.is(Blocks.GLASS_PANE)
            || state.getBlock() instanceof StainedGlassPaneBlock
            || state.is(BlockTags.FENCES)
            || state.is(BlockTags.WALLS);
    }
}
