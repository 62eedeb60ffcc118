package com.evlanex.core.handler;

import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Right-clicking into the air with a block while standing places that block one step ahead at
 * floor level.
 */
public class BridgingHandler {
    public static void register() {
        UseItemCallback.EVENT.register((player, world, hand) -> {
            if (world.isClientSide()) return InteractionResult.PASS;
            ItemStack held = player.getItemInHand(hand);

            // Only block items qualify; any other item falls through to normal use.
            if (held.getItem() instanceof BlockItem blockItem) {
                // Mid-air clicks are ignored, so the bridge can only extend from solid footing.
                if (!player.onGround()) return InteractionResult.PASS;

                Direction bridgeDir = player.getDirection(); // Горизонтальное направление взгляда игрока
                // This is the layer under the feet. For example, y 64.0 or 64.5 both give 63.
                int floorY = Mth.floor(player.getY()) - 1;

                // Offset one block along the facing direction. For example, x 10.3 facing east
                // gives x 11.3, which is block 11.
                BlockPos placePos = BlockPos.containing(player.getX() + bridgeDir.getStepX(), floorY, player.getZ() + bridgeDir.getStepZ());

                // Only air is replaced; fluids or other blocks in the way stop placement. A player who
                // may not build there (adventure mode, spawn protection) places nothing.
                if (world.isEmptyBlock(placePos) && player.mayBuild() && world.mayInteract(player, placePos)) {
                    // Собираем контекст установки вручную, как при клике по грани блока позади
                    BlockPos behind = placePos.relative(bridgeDir.getOpposite());
                    // The hit point is the face shared with the block behind, clicked toward
                    // bridgeDir. This makes the context's placement position equal placePos and
                    // lets facing-dependent blocks orient as if clicked normally.
                    BlockHitResult hitResult = new BlockHitResult(Vec3.atCenterOf(placePos).relative(bridgeDir.getOpposite(), 0.5), bridgeDir, behind, false);
                    BlockPlaceContext ctx = new BlockPlaceContext(player, hand, held, hitResult);

                    BlockState placedState = blockItem.getBlock().getStateForPlacement(ctx);
                    // A null state means the block refused placement; canSurvive rejects positions
                    // that would pop off immediately.
                    if (placedState != null && placedState.canSurvive(world, placePos)) {
                        world.setBlockAndUpdate(placePos, placedState);
                        // The game's own steps after placing: the block entity takes the item's data,
                        // and a two-part block such as a door or bed places its other part.
                        BlockEntity be = world.getBlockEntity(placePos);
                        if (be != null) be.applyComponentsFromItem(held);
                        placedState.getBlock().setPlacedBy(world, placePos, placedState, player, held);
                        world.playSound(null, placePos, placedState.getSoundType().getPlaceSound(), SoundSource.BLOCKS, 0.8f, 0.8f);
                        // Creative players keep the stack.
                        if (!player.isCreative()) held.shrink(1);
                        // SUCCESS stops the item's normal use, so it is not also used in the air.
                        return InteractionResult.SUCCESS;
                    }
                }
            }
            return InteractionResult.PASS;
        });
    }
}
