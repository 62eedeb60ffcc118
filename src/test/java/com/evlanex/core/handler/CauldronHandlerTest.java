/*
 * Drives the cauldron handler through the player's use action and checks three places its state
 * shows: the block's LEVEL_CAULDRON, the server-side CauldronData from CauldronRegistry (water
 * colour and potion effects), and the client's CauldronClientCache together with block colours and
 * dirty render sections. Dye tints the water, dyed blocks and leather give their colour up to it,
 * tinted water dyes leather and wipes maps, and potions fill the cauldron, are scooped back out
 * and tip arrows. Potion cauldrons bubble and lose strength after a day of ticks. The same client
 * sync is checked for joining players and for swamp hut generation.
 */
package com.evlanex.core.handler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evlanex.core.TestWorld;
import com.evlanex.core.client.CauldronClientCache;
import com.evlanex.core.data.CauldronData;
import com.evlanex.core.data.CauldronRegistry;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ColorParticleOption;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.component.DyedItemColor;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.structures.SwampHutPiece;

import org.junit.jupiter.api.Test;

class CauldronHandlerTest {
    private final TestWorld world = new TestWorld(2_400_000);
    /**
     * The client level is read once, when the test instance is made, and supplies both the colour
     * queries and the dirty sections.
     */
    private final ClientLevel client = Minecraft.getInstance().level;

    /**
     * Every cauldron sits at y 64, z 1; x keeps the cauldrons in one test apart, and level ranges
     * from 1 to 3.
     */
    private BlockPos water(int x, int level) {
        return world.set(x, 64, 1, Blocks.WATER_CAULDRON.defaultBlockState().setValue(BlockStateProperties.LEVEL_CAULDRON, level));
    }

    private int level(BlockPos pos) { return world.get(pos).getValue(BlockStateProperties.LEVEL_CAULDRON); }

    /**
     * Only custom effects are set, with no base potion or custom colour, so the effect list alone
     * decides what the handler sees; called with no arguments, it gives a potion with no effects.
     */
    private static ItemStack potion(MobEffectInstance... effects) {
        ItemStack stack = new ItemStack(Items.POTION);
        stack.set(DataComponents.POTION_CONTENTS, new PotionContents(Optional.empty(), Optional.empty(), List.of(effects), Optional.empty()));
        return stack;
    }

    private ItemStack use(ItemStack stack, BlockPos pos) {
        world.hold(stack);
        world.useOn(pos, Direction.UP);
        return stack;
    }

    /**
     * Returns the first inventory stack of that item, or throws NoSuchElementException when the
     * handler gave nothing back, which fails the test.
     */
    private ItemStack got(Item item) { return world.player.getInventory().items.stream().filter(s -> s.is(item)).findFirst().orElseThrow(); }

    @Test
    void dyeColoursTheWaterOnEveryClient() {
        BlockPos pos = water(1, 3);
        // One of the two dyes is used and the level stays at 3, so dyeing costs an item but no
        // water.
        assertEquals(1, use(new ItemStack(Items.RED_DYE, 2), pos).getCount());
        assertEquals(3, level(pos));
        assertEquals(0xB02E26, CauldronRegistry.get(world.level, pos).waterColor);
        assertEquals(1, world.events(1047));
        assertEquals(0xB02E26, CauldronClientCache.getWaterColor(pos));
        assertEquals(0xFFB02E26, Minecraft.getInstance().getBlockColors().getColor(world.get(pos), client, pos, 0));
        // The cauldron at (1,64,1) lies in section (0,4,0). Section (-1,3,-1) is a diagonal
        // neighbour below it, so neighbouring sections are marked dirty too and the tint redraws
        // across section edges.
        assertTrue(client.dirtySections.contains(new ClientLevel.Section(0, 4, 0)) && client.dirtySections.contains(new ClientLevel.Section(-1, 3, -1)));
        use(new ItemStack(Items.BLUE_DYE), pos);
        // A second dye changes the cached colour again, to whatever the handler computes from red
        // followed by blue.
        assertEquals(0x763968, CauldronClientCache.getWaterColor(pos));
        // With no level or position, the provider returns -1.
        assertEquals(-1, Minecraft.getInstance().getBlockColors().getColor(world.get(pos), null, null, 0), "the item form");
        // The position above holds no cauldron data, so the plain biome water tint comes back.
        assertEquals(0xFF3F76E4, Minecraft.getInstance().getBlockColors().getColor(world.get(pos), client, pos.above(), 0), "biome water");
    }

    @Test
    void colourIsWashedOutOfBlocksAndLeather() {
        DyeColor red = DyeColor.RED;
        // The two lists are paired by index: each dyed block washes to the plain block at the same
        // index.
        List<Block> colored = List.of(Blocks.RED_WOOL, Blocks.STAINED_GLASS.pick(red), Blocks.DYED_TERRACOTTA.pick(red), Blocks.DYED_SHULKER_BOX.pick(red), Blocks.DYED_CANDLE.pick(red));
        List<Block> plain = List.of(Blocks.WHITE_WOOL, Blocks.GLASS, Blocks.TERRACOTTA, Blocks.SHULKER_BOX, Blocks.CANDLE);
        for (int i = 0; i < colored.size(); i++) {
            BlockPos pos = water(i, 3);
            // One of the two blocks is washed and its plain form is returned to the inventory.
            // Each wash costs one level, taking the cauldron from 3 to 2, and leaves the water
            // red.
            assertEquals(1, use(new ItemStack(colored.get(i), 2), pos).getCount());
            got(plain.get(i).asItem());
            assertEquals(2, level(pos));
            assertEquals(0xB02E26, CauldronRegistry.get(world.level, pos).waterColor);
        }
        // Glazed terracotta and already plain wool are not washed, so the level stays at 3.
        // water(6, 3) resets the same spot before each of them.
        for (Block kept : List.of(Blocks.GLAZED_TERRACOTTA.pick(red), Blocks.WHITE_WOOL)) {
            BlockPos pos = water(6, 3);
            use(new ItemStack(kept), pos);
            assertEquals(3, level(pos));
        }
        ItemStack leather = new ItemStack(Items.LEATHER_CHESTPLATE);
        leather.set(DataComponents.DYED_COLOR, new DyedItemColor(0x123456));
        BlockPos pos = water(7, 3);
        use(leather, pos);
        // Washing removes DYED_COLOR from the chestplate, and the leather's former colour becomes
        // the water's colour.
        assertNull(got(Items.LEATHER_CHESTPLATE).get(DataComponents.DYED_COLOR));
        assertEquals(0x123456, CauldronRegistry.get(world.level, pos).waterColor);
    }

    @Test
    void colouredWaterDyesLeatherAndWaterWipesMaps() {
        BlockPos pos = water(1, 2);
        use(new ItemStack(Items.RED_DYE), pos);
        // Red water at level 2 dyes a plain chestplate red and drops to level 1. A second
        // chestplate empties the cauldron, and with the water gone the registry entry is removed.
        use(new ItemStack(Items.LEATHER_CHESTPLATE), pos);
        assertEquals(0xB02E26, got(Items.LEATHER_CHESTPLATE).get(DataComponents.DYED_COLOR).rgb());
        assertEquals(1, level(pos));
        use(new ItemStack(Items.LEATHER_CHESTPLATE), pos);
        assertTrue(world.get(pos).is(Blocks.CAULDRON));
        assertNull(CauldronRegistry.get(world.level, pos));

        BlockPos map = water(3, 1);
        use(new ItemStack(Items.RED_DYE), map);
        // A filled map in tinted water is consumed and a blank map is returned. The only level
        // drains, and the client cache forgets the colour, so a fresh water cauldron placed there
        // would show biome water.
        assertTrue(use(new ItemStack(Items.FILLED_MAP), map).isEmpty());
        got(Items.MAP);
        assertTrue(world.get(map).is(Blocks.CAULDRON));
        assertNull(CauldronClientCache.getWaterColor(map));
        assertEquals(0xFF3F76E4, Minecraft.getInstance().getBlockColors().getColor(Blocks.WATER_CAULDRON.defaultBlockState(), client, map, 0));
    }

    @Test
    void potionsFillScoopAndTip() {
        BlockPos pos = world.set(1, 64, 1, Blocks.CAULDRON.defaultBlockState());
        // An empty hand on an empty cauldron passes.
        assertEquals(InteractionResult.PASS, world.useOn(pos, Direction.UP));
        use(potion(), pos);
        assertTrue(world.get(pos).is(Blocks.CAULDRON), "a potion with no effects is not poured");
        // A potion with one effect fills the cauldron to level 1 and gives back a glass bottle.
        // The water colour equals the potion colour of the stored effects.
        use(potion(new MobEffectInstance(MobEffects.SPEED, 3600, 0)), pos);
        assertEquals(1, level(pos));
        got(Items.GLASS_BOTTLE);
        CauldronData data = CauldronRegistry.get(world.level, pos);
        assertEquals(PotionContents.getColorOptional(data.potionEffects).getAsInt(), data.waterColor);
        use(potion(new MobEffectInstance(MobEffects.SPEED, 1800, 1)), pos);
        use(potion(new MobEffectInstance(MobEffects.POISON, 900, 0)), pos);
        assertEquals(3, level(pos));
        assertEquals(2, data.potionEffects.size());
        assertEquals(1, data.potionEffects.get(0).getAmplifier());
        assertEquals(3600, data.potionEffects.get(0).getDuration());
        world.hold(potion(new MobEffectInstance(MobEffects.SPEED, 3600, 0)));
        // A full cauldron refuses a fourth potion.
        assertEquals(InteractionResult.FAIL, world.useOn(pos, Direction.UP), "a fourth potion");

        // Scooping with a bottle returns a potion that carries both effects and lowers the level
        // to 2.
        use(new ItemStack(Items.GLASS_BOTTLE), pos);
        assertEquals(2, got(Items.POTION).get(DataComponents.POTION_CONTENTS).customEffects().size());
        assertEquals(2, level(pos));
        // All sixteen arrows are tipped with both effects at level 2, and the cauldron is left
        // empty.
        use(new ItemStack(Items.ARROW, 16), pos);
        assertEquals(16, got(Items.TIPPED_ARROW).getCount());
        assertEquals(2, got(Items.TIPPED_ARROW).get(DataComponents.POTION_CONTENTS).customEffects().size());
        assertTrue(world.get(pos).is(Blocks.CAULDRON));

        // One pour followed by one scoop: when the last bottle empties the cauldron, the registry
        // entry is cleared as well.
        use(potion(new MobEffectInstance(MobEffects.SPEED, 3600, 0)), pos);
        use(new ItemStack(Items.GLASS_BOTTLE), pos);
        assertTrue(world.get(pos).is(Blocks.CAULDRON) && CauldronRegistry.get(world.level, pos) == null, "the last bottle");
    }

    @Test
    void potionCauldronsBubbleAndDecayADayAfterTheFirstPotion() {
        BlockPos strong = world.set(1, 64, 1, Blocks.CAULDRON.defaultBlockState());
        BlockPos weak = world.set(3, 64, 1, Blocks.CAULDRON.defaultBlockState());
        // strong holds Speed II and Poison; weak holds only Speed I.
        use(potion(new MobEffectInstance(MobEffects.SPEED, 3600, 1), new MobEffectInstance(MobEffects.POISON, 900, 0)), strong);
        use(potion(new MobEffectInstance(MobEffects.SPEED, 3600, 0)), weak);
        world.tick(20);
        // After 20 ticks, some batch of 6 particles must be centred over weak at (3.5, 65.1). Its
        // colour is weak's water colour with the alpha byte set to opaque.
        assertTrue(world.level.particles.stream().anyMatch(p -> p.count() == 6 && p.x() == 3.5 && p.y() == 65.1
                && ((ColorParticleOption) p.options()).color() == (CauldronRegistry.get(world.level, weak).waterColor | 0xFF000000)));
        // A day of ticks leaves strong with one effect at amplifier 0 and turns weak into an empty
        // cauldron, and the client cache drops weak's colour.
        world.tick(24000);
        List<MobEffectInstance> left = CauldronRegistry.get(world.level, strong).potionEffects;
        assertEquals(1, left.size());
        assertEquals(0, left.get(0).getAmplifier());
        assertTrue(world.get(weak).is(Blocks.CAULDRON));
        assertNull(CauldronClientCache.getWaterColor(weak), "the decay is synced");
    }

    @Test
    void joiningPlayersGetEveryCauldron() {
        BlockPos pos = water(1, 3);
        // The colour is written straight into the registry without going through the handler, so
        // the client can learn it only from what is sent when a player joins.
        CauldronRegistry.getOrCreate(world.level, pos).waterColor = 0x00FF00;
        world.server.joinPlayer(world.level, 0, 64, 0);
        assertEquals(0x00FF00, CauldronClientCache.getWaterColor(pos));
    }

    @Test
    void witchHutCauldronStartsWithAPotion() {
        BlockPos pos = world.set(1, 64, 1, Blocks.CAULDRON.defaultBlockState());
        BoundingBox box = new BoundingBox(0, 60, 0, 8, 70, 8);
        // The proxy forwards every WorldGenLevel call to the test level, so the hut piece writes
        // into the same world the assertions read.
        WorldGenLevel region = (WorldGenLevel) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {WorldGenLevel.class},
                (proxy, method, args) -> method.invoke(world.level, args));
        // The box encloses the cauldron at (1,64,1), so post-processing reaches it. The cauldron
        // must come out full with one effect, and that effect's colour must appear in both the
        // registry and the client cache.
        new SwampHutPiece().postProcess(region, null, null, world.level.getRandom(), box, null, pos);
        assertEquals(3, level(pos));
        CauldronData data = CauldronRegistry.get(world.level, pos);
        assertEquals(1, data.potionEffects.size());
        assertEquals(PotionContents.getColorOptional(data.potionEffects).getAsInt(), data.waterColor);
        assertEquals(data.waterColor, CauldronClientCache.getWaterColor(pos));
    }
}
