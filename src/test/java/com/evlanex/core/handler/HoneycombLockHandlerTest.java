/*
 * Checks that a honeycomb used on an item frame holding a map locks the frame, spends one comb and
 * raises event 3003 once. Once the frame is locked, neither a further use with a map nor an attack
 * rotates it, changes its item or kills it.
 */
package com.evlanex.core.handler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evlanex.core.TestWorld;
import com.evlanex.core.util.EvlanexLockedAccess;

import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

class HoneycombLockHandlerTest {
    @Test
    void honeycombLocksAFrameAgainstUseAndAttack() {
        TestWorld world = new TestWorld();
        ItemFrame frame = world.spawn(EntityTypes.ITEM_FRAME.create(world.level), 3, 64, 3);
        frame.setItem(new ItemStack(Items.MAP));
        ItemStack comb = world.hold(new ItemStack(Items.HONEYCOMB, 2));
        world.useOn(frame);
        // The lock is read through EvlanexLockedAccess, which the frame is cast to.
        assertTrue(((EvlanexLockedAccess) frame).evlanex$isLocked());
        assertEquals(1, comb.getCount());
        assertEquals(1, world.events(3003));

        world.hold(new ItemStack(Items.MAP));
        world.useOn(frame);
        world.player.attack(frame);
        // Rotation 0 shows that the use with a map after locking did not turn the frame.
        assertEquals(0, frame.getRotation());
        assertTrue(frame.getItem().is(Items.MAP) && frame.isAlive());
    }
}
