/*
 * Checks that redstone parts and other waterloggable blocks gain and keep water when a player
 * places them, when a water bucket is used on them, across a neighbour update, and while flowing
 * water ticks around them. Each check runs in a TestWorld built for the test instance. The place
 * helper fills the target spot first and then clicks the top face of the block at y 63, so the
 * item lands at y 64. That lets each test choose whether the block goes into a source, flowing
 * water or air.
 */
package com.evlanex.core;

import static com.evlanex.core.TestWorld.pos;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.Fluids;

import org.junit.jupiter.api.Test;

/** Redstone parts and other blocks in water, through placement, buckets, neighbour updates and the fluid's ticks. */
class WaterAndRedstoneTest {
    /**
     * JUnit makes a new instance for each test method by default, so each test gets its own world
     * and no placed block carries over.
     */
    private final TestWorld world = new TestWorld();

    /**
     * Assumes the block at pos has the WATERLOGGED property; it is called only on blocks placed or
     * set by these tests.
     */
    private boolean waterlogged(BlockPos pos) { return world.get(pos).getValue(BlockStateProperties.WATERLOGGED); }

    /** The player places the block from the grass below into the spot at x. */
    private BlockPos place(Block block, int x, BlockState spot) {
        // Setting the spot before using the item decides what the placement replaces: a water
        // source, flowing water or air.
        world.set(x, 64, 1, spot);
        world.hold(new ItemStack(block));
        world.useOn(pos(x, 63, 1), Direction.UP);
        // Fails at once if the placement was refused, so later assertions never read some other
        // block.
        assertTrue(world.get(pos(x, 64, 1)).is(block));
        return pos(x, 64, 1);
    }

    @Test
    void redstonePartsTakeWater() {
        // Every listed part must start dry, so any water seen later comes from placement or the
        // bucket, not from the default state.
        for (Block b : List.of(Blocks.REDSTONE_WIRE, Blocks.STONE_BUTTON, Blocks.LEVER, Blocks.STONE_PRESSURE_PLATE, Blocks.LIGHT_WEIGHTED_PRESSURE_PLATE,
                Blocks.REPEATER, Blocks.COMPARATOR, Blocks.REDSTONE_TORCH, Blocks.TRIPWIRE, Blocks.TRIPWIRE_HOOK, Blocks.DAYLIGHT_DETECTOR)) {
            assertFalse(b.defaultBlockState().getValue(BlockStateProperties.WATERLOGGED), b.toString());
        }
        BlockPos wet = place(Blocks.REDSTONE_WIRE, 1, Blocks.WATER.defaultBlockState());
        assertTrue(waterlogged(wet));
        assertEquals(Fluids.WATER, world.level.getFluidState(wet).getType());
        // Stone set beside the wire triggers a neighbour update, which the wire's water must
        // survive.
        world.level.setBlockAndUpdate(wet.relative(Direction.NORTH), Blocks.STONE.defaultBlockState());
        assertTrue(waterlogged(wet), "kept across a neighbour update");

        BlockPos dry = place(Blocks.REPEATER, 2, Blocks.AIR.defaultBlockState());
        assertFalse(waterlogged(dry));
        world.hold(new ItemStack(Items.WATER_BUCKET));
        // The first bucket fills the dry repeater with SUCCESS; the second finds it already
        // waterlogged and must return FAIL.
        assertEquals(InteractionResult.SUCCESS, world.useOn(dry, Direction.UP));
        assertTrue(waterlogged(dry));
        world.hold(new ItemStack(Items.WATER_BUCKET));
        assertEquals(InteractionResult.FAIL, world.useOn(dry, Direction.UP));
    }

    @Test
    void wireAndDiodesStandOnAnySturdyFloor() {
        for (Block b : List.of(Blocks.REDSTONE_WIRE, Blocks.REPEATER, Blocks.COMPARATOR)) {
            assertTrue(b.defaultBlockState().canSurvive(world.level, pos(0, 64, 0)));
            assertFalse(b.defaultBlockState().canSurvive(world.level, pos(0, 70, 0)));
        }
    }

    @Test
    void flowingWaterLeavesRedstoneInPlace() {
        // The source at (0,64,3) spreads for 20 ticks. The wire to the east and the comparator to
        // the north must stay, the plain torch to the west is replaced by water, and water also
        // reaches (0,64,4) to the south.
        world.set(0, 64, 3, Blocks.WATER.defaultBlockState());
        BlockPos wire = world.set(1, 64, 3, Blocks.REDSTONE_WIRE.defaultBlockState());
        BlockPos comparator = world.set(0, 64, 2, Blocks.COMPARATOR.defaultBlockState());
        BlockPos torch = world.set(-1, 64, 3, Blocks.TORCH.defaultBlockState());
        world.tick(20);
        assertTrue(world.get(wire).is(Blocks.REDSTONE_WIRE) && world.get(comparator).is(Blocks.COMPARATOR));
        assertTrue(world.get(torch).is(Blocks.WATER));
        assertTrue(world.get(pos(0, 64, 4)).is(Blocks.WATER));
    }

    @Test
    void anyWaterloggableBlockPlacedInASourceIsWaterlogged() {
        assertTrue(waterlogged(place(Blocks.OAK_FENCE, 1, Blocks.WATER.defaultBlockState())));
        // Water at level 2 is flowing rather than a source, so a fence placed into it stays dry,
        // as does a fence placed into air.
        assertFalse(waterlogged(place(Blocks.OAK_FENCE, 2, Blocks.WATER.defaultBlockState().setValue(LiquidBlock.LEVEL, 2))));
        assertFalse(waterlogged(place(Blocks.OAK_FENCE, 3, Blocks.AIR.defaultBlockState())));
    }
}
