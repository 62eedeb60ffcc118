/*
 * Wraps one server level and its single player so tests act through the game's own entry points,
 * such as the player's item use and entity interaction, instead of setting state by hand. All
 * helpers work on the same level and player fields, so every step of a test sees the changes of
 * the earlier ones.
 */
package com.evlanex.core;

import java.util.List;

import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/** A fresh level of the stand-in game, started as the start does: a grass floor at y 63 and one player on it. */
public class TestWorld {
    public final MinecraftServer server = Main.startServer();
    public final ServerLevel level;
    public final ServerPlayer player;

    public TestWorld() { this(0); }

    /**
     * Lays a 17 by 17 floor, x and z from -8 to 8, before the player joins on its centre block, so
     * the player stands on grass at y 64.
     */
    public TestWorld(long gameTime) {
        level = server.createLevel(gameTime, false);
        for (int x = -8; x <= 8; x++) {
            for (int z = -8; z <= 8; z++) set(x, 63, z, Blocks.GRASS_BLOCK.defaultBlockState());
        }
        player = server.joinPlayer(level, 0.5, 64, 0.5);
        player.setOnGround(true);
    }

    public static BlockPos pos(int x, int y, int z) { return new BlockPos(x, y, z); }

    public BlockPos set(int x, int y, int z, BlockState state) {
        // UPDATE_KNOWN_SHAPE skips shape updates and neighbours are not notified, so each block is
        // placed exactly as given.
        level.setBlock(pos(x, y, z), state, Block.UPDATE_CLIENTS | Block.UPDATE_KNOWN_SHAPE);
        return pos(x, y, z);
    }

    public BlockState get(BlockPos pos) { return level.getBlockState(pos); }

    public ItemStack hold(ItemStack stack) {
        // Returns the stack itself, so a test can later see it shrink when the item is used.
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        return stack;
    }

    /** The player uses the held item on a face of the block at pos. */
    public InteractionResult useOn(BlockPos pos, Direction face) {
        // Aims at the block's centre on the given face, through the same path as a player's use of
        // an item on a block.
        return player.gameMode.useItemOn(InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(pos), face, pos, false));
    }

    public InteractionResult useOn(Entity entity) { return player.interactOn(entity, InteractionHand.MAIN_HAND); }

    public <T extends Entity> T spawn(T entity, double x, double y, double z) {
        entity.setPos(x, y, z);
        level.addFreshEntity(entity);
        return entity;
    }

    public ItemStack enchanted(Item item, ResourceKey<Enchantment> enchantment, int lvl) {
        ItemStack stack = new ItemStack(item);
        stack.enchant(level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(enchantment), lvl);
        return stack;
    }

    public <T> List<T> all(Class<T> type) { return level.getEntities().stream().filter(type::isInstance).map(type::cast).toList(); }

    /**
     * Counts recorded level events of one type, such as the 2005 that BoneMealHandler raises.
     */
    public long events(int type) { return level.levelEvents.stream().filter(e -> e.type() == type).count(); }

    public void tick(int n) { for (int i = 0; i < n; i++) server.tickServer(); }
}
