package com.evlanex.core.handler;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.SugarCaneBlock;
import net.minecraft.world.level.block.TallFlowerBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;

/**
 * Bone meal grows sugar cane and spreads flowers, used by a player here and by a dispenser through
 * DispenserHandler. Crops are left to the game's own bone meal.
 */
public class BoneMealHandler {

    /**
     * The game's sugar cane stops growing at three blocks.
     */
    private static final int MAX_CANE_HEIGHT = 3;
    /**
     * Each use tries this many random spots within SPREAD_RADIUS blocks sideways and one block up or
     * down.
     */
    private static final int SPREAD_TRIES = 8;
    private static final int SPREAD_RADIUS = 3;

    public static void register() {
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            if (world.isClientSide()) return InteractionResult.PASS;
            ItemStack held = player.getItemInHand(hand);
            // Adventure and spectator players may not build, as with the game's own bone meal.
            if (!held.is(Items.BONE_MEAL) || !player.mayBuild()) return InteractionResult.PASS;

            BlockPos pos = hitResult.getBlockPos();
            Block block = world.getBlockState(pos).getBlock();
            if (block instanceof SugarCaneBlock) {
                growSugarCane((ServerLevel) world, pos);
            } else if (block instanceof FlowerBlock || block instanceof TallFlowerBlock) {
                spreadFlower((ServerLevel) world, pos, block);
            } else {
                // Crops and every other block are left to the game's own bone meal.
                return InteractionResult.PASS;
            }

            if (!player.isCreative()) held.shrink(1);
            world.levelEvent(2005, pos, 0);
            return InteractionResult.SUCCESS;
        });
    }

    /**
     * Adds one block on top of the column that pos stands in, when the block above it is air and the
     * column is shorter than MAX_CANE_HEIGHT.
     */
    public static void growSugarCane(ServerLevel level, BlockPos pos) {
        BlockPos bottom = pos;
        while (level.getBlockState(bottom.below()).getBlock() instanceof SugarCaneBlock) bottom = bottom.below();
        BlockPos top = pos;
        while (level.getBlockState(top.above()).getBlock() instanceof SugarCaneBlock) top = top.above();

        if (top.getY() - bottom.getY() + 1 < MAX_CANE_HEIGHT && level.isEmptyBlock(top.above())) {
            level.setBlockAndUpdate(top.above(), level.getBlockState(top).getBlock().defaultBlockState());
        }
    }

    /**
     * Puts copies of the flower on random air spots near pos where it can survive. A tall flower
     * needs both blocks free and gets both halves.
     */
    public static void spreadFlower(ServerLevel level, BlockPos pos, Block flower) {
        RandomSource random = level.getRandom();
        BlockState state = flower.defaultBlockState();
        for (int i = 0; i < SPREAD_TRIES; i++) {
            BlockPos spot = pos.offset(random.nextInt(2 * SPREAD_RADIUS + 1) - SPREAD_RADIUS, random.nextInt(3) - 1,
                    random.nextInt(2 * SPREAD_RADIUS + 1) - SPREAD_RADIUS);
            if (!level.isEmptyBlock(spot) || !state.canSurvive(level, spot)) continue;

            if (flower instanceof TallFlowerBlock) {
                if (!level.isEmptyBlock(spot.above())) continue;
                level.setBlockAndUpdate(spot, state.setValue(BlockStateProperties.DOUBLE_BLOCK_HALF, DoubleBlockHalf.LOWER));
                level.setBlockAndUpdate(spot.above(), state.setValue(BlockStateProperties.DOUBLE_BLOCK_HALF, DoubleBlockHalf.UPPER));
            } else {
                level.setBlockAndUpdate(spot, state);
            }
        }
    }
}
