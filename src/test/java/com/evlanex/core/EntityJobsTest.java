/*
 * Drives real entities in a TestWorld and reads their state afterwards. JUnit makes a new instance
 * for each test, so the field gives each test a fresh world. Within one test, each entity gets its
 * own x/z spot so earlier ones stay out of the way.
 */
package com.evlanex.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;


import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.cow.Cow;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.entity.projectile.arrow.ThrownTrident;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

import org.junit.jupiter.api.Test;

/** Impaling, Loyalty, the "Silent" tag, the Wither's health, cake stacks and fire, through the game's own entity code. */
class EntityJobsTest {
    private final TestWorld world = new TestWorld();

    /**
     * Centres a cow in block (x, z), standing on the grass floor.
     */
    private Cow cowAt(int x, int z) { return world.spawn(EntityTypes.COW.create(world.level), x + 0.5, 64, z + 0.5); }

    /** A thrown trident that reaches the target's block on its next tick. */
    private float hitWithTrident(LivingEntity target, ItemStack weapon) {
        // Spawning the trident at the target's own x and z puts it inside the target's box, so its
        // single tick is the hit.
        ThrownTrident trident = world.spawn(new ThrownTrident(world.level, target.getX(), 64, target.getZ(), weapon), target.getX(), 64, target.getZ());
        trident.setOwner(world.player);
        trident.tick();
        return target.getMaxHealth() - target.getHealth();
    }

    @Test
    void impalingHurtsWetTargetsMore() {
        ItemStack impaling = world.enchanted(Items.TRIDENT, Enchantments.IMPALING, 3);
        world.set(3, 64, 3, Blocks.WATER.defaultBlockState());
        // Level 3 in water gives the dry 8 plus 7.5, that is 2.5 for each level.
        assertEquals(15.5F, hitWithTrident(cowAt(3, 3), impaling));
        assertEquals(8F, hitWithTrident(cowAt(5, 5), impaling), "dry, no rain");
        world.set(6, 64, 6, Blocks.WATER.defaultBlockState());
        // A drowned standing in water gets no such bonus.
        assertEquals(8F, hitWithTrident(world.spawn(EntityTypes.DROWNED.create(world.level), 6.5, 64, 6.5), impaling), "aquatic");
        world.level.setRaining(true);
        // Rain turns a dry cow under open sky wet, so the bonus returns.
        assertEquals(15.5F, hitWithTrident(cowAt(7, 7), impaling), "rain under open sky");
    }

    @Test
    void loyaltyTridentLeavesTheVoid() {
        world.player.setPos(0, 64, 0);
        // Deep below the floor, one tick brings the loyal trident to (0, 63.5, 0), at its owner's
        // x and z. At y -50, and without Loyalty at -120, a trident stays put.
        ThrownTrident loyal = world.spawn(new ThrownTrident(world.level, 0, 0, 0, world.enchanted(Items.TRIDENT, Enchantments.LOYALTY, 1)), 5, -120, 5);
        loyal.setOwner(world.player);
        loyal.tick();
        assertEquals("(0.0, 63.5, 0.0)", loyal.position().toString());
        loyal.setPos(5, -50, 5);
        loyal.tick();
        assertEquals(-50, loyal.getY());
        ThrownTrident plain = world.spawn(new ThrownTrident(world.level, 0, 0, 0, new ItemStack(Items.TRIDENT)), 5, -120, 5);
        plain.setOwner(world.player);
        plain.tick();
        assertEquals(-120, plain.getY());
    }

    private void nameTag(Cow cow, String name) {
        ItemStack tag = world.hold(new ItemStack(Items.NAME_TAG));
        tag.set(DataComponents.CUSTOM_NAME, Component.literal(name));
        world.useOn(cow);
        assertTrue(tag.isEmpty());
    }

    @Test
    void silentNameTagSilencesUntilRenamed() {
        Cow cow = cowAt(2, 2);
        // Only the exact name "Silent" works: the cow is silenced and made persistent, keeps no
        // name, and gets a name tag distance of 0. A later ordinary name unsilences it and
        // restores 64, while lower-case "silent" is just a name.
        nameTag(cow, "Silent");
        assertTrue(cow.isSilent() && cow.isPersistenceRequired());
        assertNull(cow.getCustomName());
        assertFalse(cow.isCustomNameVisible());
        assertEquals(0, cow.getAttribute(Attributes.NAME_TAG_DISTANCE).getBaseValue());

        nameTag(cow, "Bessie");
        assertEquals("Bessie", cow.getCustomName().getString());
        assertFalse(cow.isSilent());
        assertEquals(64, cow.getAttribute(Attributes.NAME_TAG_DISTANCE).getBaseValue());

        Cow other = cowAt(4, 4);
        nameTag(other, "silent");
        assertEquals("silent", other.getCustomName().getString());
        assertFalse(other.isSilent());
    }

    @Test
    void witherHealthFollowsTheDifficulty() {
        assertEquals(300, WitherBoss.createAttributes().build().getInstance(Attributes.MAX_HEALTH).getBaseValue());
        for (Difficulty d : new Difficulty[] {Difficulty.EASY, Difficulty.NORMAL, Difficulty.HARD}) {
            world.level.setDifficulty(d);
            WitherBoss wither = EntityTypes.WITHER.create(world.level);
            // ordinal() - 1 turns EASY, NORMAL and HARD into 0, 1 and 2, since PEACEFUL comes
            // first. So they expect 300, 450 and 600, each at full health.
            assertEquals(new float[] {300, 450, 600}[d.ordinal() - 1], wither.getHealth());
            assertEquals(wither.getHealth(), wither.getMaxHealth());
        }
        // Hardcore gives 800 even on EASY.
        var hardcore = world.server.createLevel(0, true);
        hardcore.setDifficulty(Difficulty.EASY);
        assertEquals(800, EntityTypes.WITHER.create(hardcore).getHealth());
    }

    @Test
    void cakesStackTo64() {
        world.player.addItem(new ItemStack(Items.CAKE));
        world.player.addItem(new ItemStack(Items.CAKE));
        // Two single cakes merge in the first slot; the pearl shows that other stack limits are
        // untouched.
        assertEquals(2, world.player.getInventory().items.get(0).getCount());
        assertEquals(64, new ItemStack(Items.CAKE).getMaxStackSize());
        assertEquals(16, new ItemStack(Items.ENDER_PEARL).getMaxStackSize());
    }

    @Test
    void burningMobsLightCandlesAndBurningSnowballsIgnite() {
        BlockPos lit = world.set(2, 64, 2, Blocks.CANDLE.defaultBlockState());
        BlockPos unlit = world.set(4, 64, 4, Blocks.CAMPFIRE.defaultBlockState());
        // Only the candle's cow burns, so five server ticks light the candle and leave the
        // campfire out.
        cowAt(2, 2).setRemainingFireTicks(100);
        cowAt(4, 4);
        world.tick(5);
        assertTrue(world.get(lit).getValue(BlockStateProperties.LIT));
        assertFalse(world.get(unlit).getValue(BlockStateProperties.LIT));

        Cow target = cowAt(6, 6);
        Snowball snowball = world.spawn(EntityTypes.SNOWBALL.create(world.level), 6.5, 64, 6.5);
        // A snowball carrying fire, spawned inside the cow, hits on its first tick. The cow gets
        // 60 fire ticks and loses 3 of its 20 health as in_fire damage, while a plain snowball
        // harms nothing.
        snowball.setRemainingFireTicks(20);
        snowball.tick();
        assertEquals(60, target.getRemainingFireTicks());
        assertEquals(17, target.getHealth());
        assertEquals("in_fire", target.getLastDamageSource().type());

        Cow dry = cowAt(7, 7);
        world.spawn(EntityTypes.SNOWBALL.create(world.level), 7.5, 64, 7.5).tick();
        assertEquals(0, dry.getRemainingFireTicks());
        assertEquals(20, dry.getHealth());
    }
}
