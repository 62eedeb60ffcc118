/*
 * Fires an east-facing dispenser at (0,64,0) by calling its block tick directly. It checks what
 * the handler does with bone meal on the block in front at (1,64,0), and how tridents and ender
 * pearls are shot. Fields are initialised in declaration order, so the dispenser block exists
 * before its block entity is fetched and before front is derived from it.
 */
package com.evlanex.core.handler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evlanex.core.TestWorld;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.projectile.arrow.ThrownTrident;
import net.minecraft.world.entity.projectile.throwableitemprojectile.ThrownEnderpearl;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.entity.DispenserBlockEntity;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class DispenserHandlerTest {
    private final TestWorld world = new TestWorld();
    private final BlockPos at = world.set(0, 64, 0, Blocks.DISPENSER.defaultBlockState().setValue(DispenserBlock.FACING, Direction.EAST));
    private final BlockPos front = at.relative(Direction.EAST);
    private final DispenserBlockEntity dispenser = (DispenserBlockEntity) world.level.getBlockEntity(at);

    /** The dispenser's scheduled tick, as after a redstone pulse. */
    private ItemStack fire() {
        // Runs the block's tick with the level's random, so no redstone is needed, and returns
        // slot 0 so callers can read what was used.
        world.get(at).tick(world.level, at, world.level.getRandom());
        return dispenser.getItem(0);
    }

    @Test
    void boneMealGrowsCaneFlowersAndCropsButNotStone() {
        dispenser.setItem(0, new ItemStack(Items.BONE_MEAL, 10));
        world.set(1, 64, 0, Blocks.SUGAR_CANE.defaultBlockState());
        // Cane in front takes one meal, 10 becoming 9, and grows one block.
        assertEquals(9, fire().getCount());
        assertTrue(world.get(front.above()).is(Blocks.SUGAR_CANE));
        assertEquals(1, world.events(2005));

        world.set(1, 64, 0, Blocks.WHEAT.defaultBlockState());
        assertEquals(8, fire().getCount());
        assertTrue(world.get(front).getValue(CropBlock.AGE) > 0);

        world.set(1, 64, 0, Blocks.STONE.defaultBlockState());
        // Stone consumes no meal, so the count stays at 8. At this point the 2005 count stands at
        // 2, and event 1001 has been counted once.
        assertEquals(8, fire().getCount());
        assertEquals(2, world.events(2005));
        assertEquals(1, world.events(1001), "the fail sound");

        world.set(1, 64, 0, Blocks.POPPY.defaultBlockState());
        // A poppy takes one meal, leaving 7, and brings the 2005 count to 3.
        assertEquals(7, fire().getCount());
        assertEquals(3, world.events(2005));
    }

    @Test
    void tridentsAndPearlsAreShotAlongTheFacing() {
        dispenser.setItem(0, new ItemStack(Items.TRIDENT));
        assertTrue(fire().isEmpty());
        ThrownTrident trident = (ThrownTrident) world.level.getEntities().stream().filter(e -> e instanceof ThrownTrident).findFirst().orElseThrow();
        // The stack of one is used up, and an x velocity above 0.5 shows the trident left
        // eastward.
        assertTrue(trident.getDeltaMovement().x > 0.5, "along the facing");

        dispenser.setItem(0, new ItemStack(Items.ENDER_PEARL, 2));
        assertEquals(1, fire().getCount());
        ThrownEnderpearl pearl = (ThrownEnderpearl) world.level.getEntities().stream().filter(e -> e instanceof ThrownEnderpearl).findFirst().orElseThrow();
        // The pearl spawns at x 1.2, just past the dispenser's east face, at mid height and mid z.
        // It moves about 1.5 blocks per tick, nearly all of it along x.
        assertEquals(new Vec3(1.2, 64.5, 0.5).toString(), pearl.position().toString());
        Vec3 motion = pearl.getDeltaMovement();
        assertEquals(1.5, motion.length(), 0.05);
        assertTrue(motion.x > 1.45);
        // Two shots, the trident and the pearl, leave two 1002 events counted.
        assertEquals(2, world.events(1002));
    }
}
