/*
 * Adds server-side cauldron interactions on top of the vanilla ones. These cover potion mixing,
 * scooping and arrow tipping, dyeing the water, wiping maps, re-dyeing items and washing the color
 * out of dyed items and colored blocks. The use-block listener tries the handlers in a fixed order
 * and runs the first that matches. Every handler changes the per-position CauldronData kept in
 * CauldronRegistry and the cauldron's block state, then calls CauldronNetworking.syncToAll so
 * clients see the new data. A tick listener uses the same records to emit bubbles and lower potion
 * amplifiers over time, and a join listener sends every record to the player who connects.
 */
package com.evlanex.core.handler;

import com.evlanex.core.data.CauldronData;
import com.evlanex.core.data.CauldronRegistry;
import com.evlanex.core.network.CauldronNetworking;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ColorParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.component.DyedItemColor;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

import org.jetbrains.annotations.Nullable;

public class CauldronHandler {

    /**
     * Compared against the level's game time, the clock the first potion starts, so a potion
     * cauldron loses one amplifier level at most once per 24000 ticks.
     */
    private static final long DECAY_INTERVAL = 24000; // 1 Minecraft day
    /**
     * Taken modulo the server tick count in onTick, so potion cauldrons emit one burst of bubbles
     * on every 20th server tick.
     */
    private static final int BUBBLE_INTERVAL = 20; // 1 second

    /**
     * Installs three listeners: the block-use chain, a join hook that sends all cauldron data to
     * the joining player, and an end-of-tick hook for bubbles and decay.
     */
    public static void register() {
        // Handle all cauldron interactions
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            // Client calls stop here, so every handler below runs only on the server; the casts to
            // ServerLevel in the handlers depend on this return.
            if (world.isClientSide()) return InteractionResult.PASS;

            BlockPos pos = hitResult.getBlockPos();
            BlockState state = world.getBlockState(pos);
            ItemStack heldItem = player.getItemInHand(hand);

            boolean isWaterCauldron = state.is(Blocks.WATER_CAULDRON);
            boolean isEmptyCauldron = state.is(Blocks.CAULDRON);
            // Null when no record exists for this position, as for a plain vanilla water cauldron;
            // isCustomPotion is then false.
            CauldronData data = CauldronRegistry.get(world, pos);
            boolean isCustomPotion = data != null && data.isPotionCauldron;

            // Priority chain — most specific interactions first
            if (isCustomPotion && heldItem.is(Items.GLASS_BOTTLE)) {
                // A bottle on a potion cauldron is checked first, so it always scoops and never
                // reaches the water-only branch below, even though a potion cauldron's block is
                // also WATER_CAULDRON.
                return handleScoop(world, player, hand, pos, state, data);
            }
            // Arrows need at least one potion portion, and the whole held stack is tipped in one
            // use.
            if (isCustomPotion && data != null && data.hasPotions() && heldItem.is(Items.ARROW)) {
                return handleArrowTipping(world, player, hand, pos, state, data, heldItem);
            }

            PotionContents potionContents = heldItem.get(DataComponents.POTION_CONTENTS);
            // Only empty cauldrons or existing potion cauldrons accept potions; plain water is
            // refused, and a bottle whose contents carry no effects falls through to the later
            // checks.
            if ((isEmptyCauldron || isCustomPotion) && potionContents != null && potionContents.hasEffects()) {
                return handlePotionAdd(world, player, hand, pos, state, data, potionContents);
            }

            // Water-only interactions (requires water cauldron)
            if (isWaterCauldron && !isCustomPotion) {
                if (heldItem.is(Items.FILLED_MAP)) {
                    return handleMapWipe(world, player, hand, pos, state);
                }
                if (heldItem.getItem() instanceof DyeItem) {
                    DyeColor dyeColor = heldItem.get(DataComponents.DYE);
                    if (dyeColor != null) return handleDyeWater(world, player, hand, pos, state, data, dyeColor);
                }
                // Checked before the color wash, so in dyed water an item in the dye-removable tag
                // that already has a dye gets the water's color instead of being washed back to
                // plain.
                if (data != null && data.hasCustomColor() && heldItem.is(ItemTags.CAULDRON_CAN_REMOVE_DYE)) {
                    return handleDyeItem(world, player, hand, pos, state, data, heldItem);
                }

                // Color wash: dyed items and colored blocks
                ColoredResult result = getColoredResult(heldItem);
                if (result != null) {
                    return handleColorWash(world, player, hand, pos, state, data, heldItem, result);
                }
            }

            // PASS leaves the use to other listeners and to the vanilla cauldron behavior.
            return InteractionResult.PASS;
        });

        // Sync data to players on join
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) ->
                CauldronNetworking.syncAllToPlayer(handler.player));

        // Tick: bubbles + effect decay
        ServerTickEvents.END_SERVER_TICK.register(CauldronHandler::onTick);
    }

    // --- Map: wash a filled map back into an empty map ---

    private static InteractionResult handleMapWipe(Level world, Player player, InteractionHand hand, BlockPos pos, BlockState state) {
        // In creative the filled map is kept and no empty map is given, yet the water level still
        // drops below.
        if (!player.isCreative()) {
            player.getItemInHand(hand).shrink(1);
            player.addItem(new ItemStack(Items.MAP));
        }
        // Lowers the level using the state read before this use.
        decreaseLevel(world, pos, state);
        world.levelEvent(1047, pos, 0);
        CauldronNetworking.syncToAll((ServerLevel) world, pos);
        return InteractionResult.SUCCESS;
    }

    // --- Dye: dye plain water ---

    private static InteractionResult handleDyeWater(Level world, Player player, InteractionHand hand, BlockPos pos, BlockState state, @Nullable CauldronData data, DyeColor dyeColor) {
        // Unlike the other water handlers, dyeing does not use up a water level.
        int dyeRgb = getDyeRgb(dyeColor);
        // A cauldron without a record gets one here, so a dyed plain cauldron becomes tracked.
        CauldronData d = data != null ? data : CauldronRegistry.getOrCreate(world, pos);
        d.waterColor = blendColors(d.waterColor, dyeRgb);

        if (!player.isCreative()) {
            player.getItemInHand(hand).shrink(1);
        }
        world.levelEvent(1047, pos, 0);
        CauldronNetworking.syncToAll((ServerLevel) world, pos);
        return InteractionResult.SUCCESS;
    }

    // --- Color Wash: dye immersion for dyed items and colored blocks ---

    private static InteractionResult handleColorWash(Level world, Player player, InteractionHand hand, BlockPos pos, BlockState state, @Nullable CauldronData data, ItemStack heldItem, ColoredResult result) {
        CauldronData d = data != null ? data : CauldronRegistry.getOrCreate(world, pos);
        // The washed item's color is mixed into the water, so washing a red block and then a blue
        // one leaves water averaged between both colors.
        d.waterColor = blendColors(d.waterColor, result.color());

        if (!player.isCreative()) {
            // Only one item of the stack is washed per use; result.result() always holds a count
            // of one.
            heldItem.shrink(1);
            player.addItem(result.result());
        }
        decreaseLevel(world, pos, state);
        world.levelEvent(1047, pos, 0);
        CauldronNetworking.syncToAll((ServerLevel) world, pos);
        return InteractionResult.SUCCESS;
    }

    // --- Dye Item: dye an item with the water's custom color ---

    private static InteractionResult handleDyeItem(Level world, Player player, InteractionHand hand, BlockPos pos, BlockState state, CauldronData data, ItemStack heldItem) {
        if (!player.isCreative()) {
            // Copying one item before shrinking lets the rest of the stack stay undyed in the
            // hand; in creative nothing is dyed, though the level still drops.
            ItemStack dyedResult = heldItem.copyWithCount(1);
            dyedResult.set(DataComponents.DYED_COLOR, new DyedItemColor(data.waterColor));
            heldItem.shrink(1);
            player.addItem(dyedResult);
        }
        decreaseLevel(world, pos, state);
        world.levelEvent(1047, pos, 0);
        CauldronNetworking.syncToAll((ServerLevel) world, pos);
        return InteractionResult.SUCCESS;
    }

    // --- Arrow Tipping: tip the held arrows with the cauldron's potion effects ---

    private static InteractionResult handleArrowTipping(Level world, Player player, InteractionHand hand, BlockPos pos, BlockState state, CauldronData data, ItemStack heldItem) {
        // The whole stack is converted no matter how many potion portions remain, and the cauldron
        // is emptied afterwards.
        int arrowCount = heldItem.getCount();
        // Copy effects and empty the cauldron
        List<MobEffectInstance> effects = data.potionEffects.stream()
                .map(e -> new MobEffectInstance(e.getEffect(), e.getDuration(), e.getAmplifier(), e.isAmbient(), e.isVisible(), e.showIcon()))
                .toList();
        // No base potion, custom color or name is set, so the arrows are defined only by the
        // copied effects.
        PotionContents pc = new PotionContents(Optional.empty(), Optional.empty(), effects, Optional.empty());
        ItemStack tippedArrows = new ItemStack(Items.TIPPED_ARROW, arrowCount);
        tippedArrows.set(DataComponents.POTION_CONTENTS, pc);

        if (!player.isCreative()) {
            heldItem.shrink(arrowCount);
            player.addItem(tippedArrows);
        }

        // The record is dropped and the block reset to an empty cauldron, ending decay and bubbles
        // for this position.
        CauldronRegistry.remove(world, pos);
        world.setBlockAndUpdate(pos, Blocks.CAULDRON.defaultBlockState());
        world.levelEvent(1047, pos, 0);
        CauldronNetworking.syncToAll((ServerLevel) world, pos);
        return InteractionResult.SUCCESS;
    }

    // --- Potion Add: add a potion bottle to the cauldron ---

    private static InteractionResult handlePotionAdd(Level world, Player player, InteractionHand hand, BlockPos pos, BlockState state, @Nullable CauldronData data, PotionContents contents) {
        CauldronData d = data != null ? data : CauldronRegistry.getOrCreate(world, pos);
        // Three portions is the cap, matching the highest LEVEL_CAULDRON value; FAIL ends the use
        // without adding or consuming anything.
        if (d.potionCount >= 3) return InteractionResult.FAIL;

        // Collect effects from the potion bottle
        List<MobEffectInstance> newEffects = new ArrayList<>();
        contents.customEffects().forEach(newEffects::add);
        // Effects from the bottle's base potion and its custom effects are both merged.
        contents.potion().ifPresent(holder -> holder.value().getEffects().forEach(newEffects::add));

        mergeEffects(d.potionEffects, newEffects);
        // The water color is recomputed from the merged effects on every addition, falling back to
        // the fixed constant when none give a color.
        d.waterColor = PotionContents.getColorOptional(d.potionEffects).orElse(0xFF385DC6);
        d.potionCount++;
        d.isPotionCauldron = true;

        // A negative value means the decay clock has not started; only the first potion sets it,
        // so later potions do not postpone decay.
        if (d.lastDecayTick < 0) {
            d.lastDecayTick = world.getGameTime();
        }

        // Update blockstate level (1-3)
        BlockState newState = Blocks.WATER_CAULDRON.defaultBlockState()
                .setValue(BlockStateProperties.LEVEL_CAULDRON, d.potionCount);
        // The level follows the portion count, so an empty cauldron turns into a level-1 water
        // cauldron on the first potion and reaches level 3 on the third.
        world.setBlockAndUpdate(pos, newState);

        if (!player.isCreative()) {
            player.getItemInHand(hand).shrink(1);
            player.addItem(new ItemStack(Items.GLASS_BOTTLE));
        }

        world.levelEvent(1047, pos, 0);
        CauldronNetworking.syncToAll((ServerLevel) world, pos);
        return InteractionResult.SUCCESS;
    }

    // --- Scoop: fill a glass bottle from the potion cauldron ---

    private static InteractionResult handleScoop(Level world, Player player, InteractionHand hand, BlockPos pos, BlockState state, CauldronData data) {
        // Create potion with ALL effects (no level splitting)
        List<MobEffectInstance> effects = data.potionEffects.stream()
                .map(e -> new MobEffectInstance(e.getEffect(), e.getDuration(), e.getAmplifier(), e.isAmbient(), e.isVisible(), e.showIcon()))
                .toList();
        // Every scoop gives a bottle with the full effect list; portions limit how many bottles
        // can be drawn, not their strength.
        PotionContents mixedContents = new PotionContents(Optional.empty(), Optional.empty(), effects, Optional.empty());
        ItemStack result = new ItemStack(Items.POTION);
        result.set(DataComponents.POTION_CONTENTS, mixedContents);

        if (!player.isCreative()) {
            player.getItemInHand(hand).shrink(1);
        }
        // The potion is given even in creative, where the glass bottle is not consumed.
        player.addItem(result);

        // With three portions the count drops to 2 and the level from 3 to 2; taking the last
        // portion removes the record and empties the block.
        data.potionCount--;
        if (data.potionCount <= 0) {
            // Last portion taken — revert to a plain empty cauldron
            CauldronRegistry.remove(world, pos);
            world.setBlockAndUpdate(pos, Blocks.CAULDRON.defaultBlockState());
        } else {
            int level = state.getValue(BlockStateProperties.LEVEL_CAULDRON);
            world.setBlockAndUpdate(pos, state.setValue(BlockStateProperties.LEVEL_CAULDRON, level - 1));
        }

        world.levelEvent(1047, pos, 0);
        CauldronNetworking.syncToAll((ServerLevel) world, pos);
        return InteractionResult.SUCCESS;
    }

    // --- Tick: bubbles + decay ---

    private static void onTick(MinecraftServer server) {
        // Bubbles follow the server tick count, while decay uses each level's game time, the clock
        // that handlePotionAdd stored.
        long tick = server.getTickCount();

        for (ServerLevel world : server.getAllLevels()) {
            for (Map.Entry<BlockPos, CauldronData> entry : CauldronRegistry.getAll(world)) {
                BlockPos pos = entry.getKey();
                CauldronData data = entry.getValue();

                // Bubble particles for potion cauldrons
                if (data.isPotionCauldron && data.hasPotions() && tick % BUBBLE_INTERVAL == 0) {
                    int bubbleColor = data.hasCustomColor() ? data.waterColor : 0xFF385DC6;
                    ColorParticleOption particle = ColorParticleOption.create(
                            ParticleTypes.ENTITY_EFFECT, bubbleColor | 0xFF000000);
                    // Six particles are spread over a small area just above the block's center,
                    // with zero speed.
                    world.sendParticles(particle,
                            pos.getX() + 0.5, pos.getY() + 1.1, pos.getZ() + 0.5,
                            6, 0.25, 0.05, 0.25, 0.0);
                }

                // Effect decay for potion cauldrons
                if (data.isPotionCauldron && data.hasPotions() && data.lastDecayTick >= 0 && world.getGameTime() - data.lastDecayTick >= DECAY_INTERVAL) {
                    data.lastDecayTick = world.getGameTime();
                    // An effect at amplifier 1 (level II) drops to 0 after one interval and is
                    // removed after the next.
                    decayEffects(data);

                    // The portion count is not changed here; an empty effect list alone resets the
                    // cauldron.
                    if (data.potionEffects.isEmpty()) {
                        // All effects expired — revert to a plain empty cauldron
                        CauldronRegistry.remove(world, pos);
                        world.setBlockAndUpdate(pos, Blocks.CAULDRON.defaultBlockState());
                    }

                    CauldronNetworking.syncToAll(world, pos);
                }
            }
        }
    }

    // --- Helpers ---

    private static void decayEffects(CauldronData data) {
        // Instances are rebuilt with the amplifier one lower, and those already at 0 are dropped;
        // clear and addAll keep the same list object that the record holds.
        List<MobEffectInstance> newEffects = new ArrayList<>();
        for (MobEffectInstance effect : data.potionEffects) {
            int newAmp = effect.getAmplifier() - 1;
            if (newAmp >= 0) {
                newEffects.add(new MobEffectInstance(effect.getEffect(), effect.getDuration(), newAmp, effect.isAmbient(), effect.isVisible(), effect.showIcon()));
            }
        }
        data.potionEffects.clear();
        data.potionEffects.addAll(newEffects);
    }

    /**
     * Reads the level from the state passed in; at level 1 the block becomes an empty cauldron,
     * otherwise it drops one level.
     */
    private static void decreaseLevel(Level world, BlockPos pos, BlockState state) {
        int level = state.getValue(BlockStateProperties.LEVEL_CAULDRON);
        if (level <= 1) {
            // Clean up custom color data if going to plain empty
            CauldronData existing = CauldronRegistry.get(world, pos);
            // Only color records are removed, so potion data is never dropped by this path.
            if (existing != null && !existing.isPotionCauldron) {
                CauldronRegistry.remove(world, pos);
            }
            world.setBlockAndUpdate(pos, Blocks.CAULDRON.defaultBlockState());
        } else {
            world.setBlockAndUpdate(pos, state.setValue(BlockStateProperties.LEVEL_CAULDRON, level - 1));
        }
    }

    /**
     * NO_COLOR marks water with no color. Other values are averaged per channel with no alpha, e.g.
     * 0xFF0000 and 0x0000FF give 0x7F007F.
     */
    private static int blendColors(int existing, int added) {
        if (existing == CauldronData.NO_COLOR) return added;
        int r = (((existing >> 16) & 0xFF) + ((added >> 16) & 0xFF)) / 2;
        int g = (((existing >> 8) & 0xFF) + ((added >> 8) & 0xFF)) / 2;
        int b = ((existing & 0xFF) + (added & 0xFF)) / 2;
        return (r << 16) | (g << 8) | b;
    }

    /**
     * Merges by effect type. A stronger new effect replaces the old one and keeps the longer
     * duration: Speed 0 for 3600 ticks plus Speed 1 for 1800 ticks gives Speed 1 for 3600. An
     * equal or weaker one leaves the old effect unchanged, and unknown types are appended as
     * copies.
     */
    private static void mergeEffects(List<MobEffectInstance> existing, List<MobEffectInstance> newEffects) {
        for (MobEffectInstance newEffect : newEffects) {
            boolean merged = false;
            for (int i = 0; i < existing.size(); i++) {
                MobEffectInstance old = existing.get(i);
                if (old.getEffect().equals(newEffect.getEffect())) {
                    if (newEffect.getAmplifier() > old.getAmplifier()) {
                        existing.set(i, new MobEffectInstance(
                                newEffect.getEffect(),
                                Math.max(newEffect.getDuration(), old.getDuration()),
                                newEffect.getAmplifier(),
                                newEffect.isAmbient(), newEffect.isVisible(), newEffect.showIcon()));
                    }
                    merged = true;
                    break;
                }
            }
            if (!merged) {
                existing.add(new MobEffectInstance(
                        newEffect.getEffect(), newEffect.getDuration(), newEffect.getAmplifier(),
                        newEffect.isAmbient(), newEffect.isVisible(), newEffect.showIcon()));
            }
        }
    }

    /**
     * The switch covers every DyeColor constant, so it needs no default branch.
     */
    private static int getDyeRgb(DyeColor color) {
        // RGB value of each dye color
        return switch (color) {
            case WHITE -> 0xF9FFFE;
            case ORANGE -> 0xF9801D;
            case MAGENTA -> 0xC74EBD;
            case LIGHT_BLUE -> 0x3AB3DA;
            case YELLOW -> 0xFED83D;
            case LIME -> 0x80C71F;
            case PINK -> 0xF38BAA;
            case GRAY -> 0x474F52;
            case LIGHT_GRAY -> 0x9D9D97;
            case CYAN -> 0x169C9C;
            case PURPLE -> 0x8932B8;
            case BLUE -> 0x3C44AA;
            case BROWN -> 0x835432;
            case GREEN -> 0x5E7C16;
            case RED -> 0xB02E26;
            case BLACK -> 0x1D1D21;
        };
    }

    // ==========================================
    // Color Wash: detect colored items and blocks
    // for immersion into a water cauldron
    // ==========================================

    /** Result of checking whether an item is "colored" and can be washed in a cauldron. */
    record ColoredResult(ItemStack result, int color) {
    }

    /**
     * Already-dyed items are checked first, and both branches return a single item.
     */
    @Nullable
    private static ColoredResult getColoredResult(ItemStack stack) {
        // 1. Vanilla dyed items (leather armor, dyed horse armors)
        DyedItemColor dyed = stack.get(DataComponents.DYED_COLOR);
        if (dyed != null) {
            ItemStack undyed = stack.copyWithCount(1);
            undyed.remove(DataComponents.DYED_COLOR);
            return new ColoredResult(undyed, dyed.rgb());
        }

        // 2. Colored blocks (any "part of a color set")
        if (stack.getItem() instanceof BlockItem blockItem) {
            Block block = blockItem.getBlock();
            BlockColorResult bc = getBaseBlockColor(block);
            // The base must differ from the block itself, so white variants that map to
            // themselves, such as white wool, are not washable; red wool maps to white wool with
            // RED.
            if (bc != null && bc.base() != block) {
                ItemStack baseStack = new ItemStack(bc.base());
                return new ColoredResult(baseStack, getDyeRgb(bc.color()));
            }
        }

        return null;
    }

    /** Maps a colored block back to its base block + dye color. */
    record BlockColorResult(Block base, DyeColor color) {
    }

    @Nullable
    private static BlockColorResult getBaseBlockColor(Block block) {
        Identifier key = BuiltInRegistries.BLOCK.getKey(block);
        // Only vanilla blocks are considered, which keeps the name-based mapping to vanilla ids.
        if (key == null || !key.getNamespace().equals("minecraft")) return null;

        String path = key.getPath();
        // The first color whose name plus underscore starts the path and whose remainder resolves
        // to a base block wins; "light_gray_wool" does not match the "gray_" prefix.
        for (DyeColor color : DyeColor.values()) {
            String prefix = color.getName() + "_";
            if (path.startsWith(prefix)) {
                String suffix = path.substring(prefix.length());
                Block base = resolveBaseBlock(suffix);
                if (base != null) {
                    return new BlockColorResult(base, color);
                }
            }
        }
        return null;
    }

    @Nullable
    private static Block resolveBaseBlock(String suffix) {
        // Glass, panes, terracotta, shulker boxes and candles map to their plain uncolored block,
        // glazed terracotta is never washable, and any other suffix maps to its white variant, as
        // "carpet" maps to "white_carpet".
        String baseName = switch (suffix) {
            case "stained_glass" -> "glass";
            case "stained_glass_pane" -> "glass_pane";
            case "terracotta" -> "terracotta";
            case "shulker_box" -> "shulker_box";
            case "candle" -> "candle";
            case "glazed_terracotta" -> null;
            default -> "white_" + suffix;
        };
        if (baseName == null) return null;

        // Unknown ids would resolve to the registry default (air)
        Identifier baseId = Identifier.withDefaultNamespace(baseName);
        if (!BuiltInRegistries.BLOCK.containsKey(baseId)) return null;

        return BuiltInRegistries.BLOCK.getValue(baseId);
    }
}
