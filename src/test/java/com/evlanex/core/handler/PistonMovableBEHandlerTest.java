/*
 * Checks how pistons move blocks that have block entities or things attached. Each test builds an
 * east-facing piston at (0,y,0) with a floor lever on top using piston(), flips the lever with an
 * empty hand using toggle(), then ticks so the move completes; dispenser() asserts the block type
 * before casting its entity. The cases cover a dispenser that keeps its items going out and back,
 * a command block that stops the push and leaves no pending data, a button that is pushed rather
 * than broken, blocks beside the piston that stay, and collision for a moving piston that carries
 * another.
 */
package com.evlanex.core.handler;

import static com.evlanex.core.TestWorld.pos;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evlanex.core.TestWorld;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.DispenserBlockEntity;
import net.minecraft.world.level.block.piston.PistonBaseBlock;
import net.minecraft.world.level.block.piston.PistonMovingBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

import org.junit.jupiter.api.Test;

/** Pistons powered by a lever on their top, facing east from (0, y, 0). */
class PistonMovableBEHandlerTest {
    private final TestWorld world = new TestWorld();

    private BlockPos piston(Block type, int y) {
        world.set(0, y, 0, type.defaultBlockState().setValue(PistonBaseBlock.FACING, Direction.EAST));
        // Returns the lever's position rather than the piston's, since the tests only ever need
        // the lever in order to toggle it.
        return world.set(0, y + 1, 0, Blocks.LEVER.defaultBlockState().setValue(BlockStateProperties.ATTACH_FACE, AttachFace.FLOOR));
    }

    private void toggle(BlockPos lever) {
        // An empty hand makes the click the lever's own interaction rather than an item use.
        world.hold(ItemStack.EMPTY);
        world.useOn(lever, Direction.UP);
    }

    private DispenserBlockEntity dispenser(BlockPos pos) {
        assertTrue(world.get(pos).is(Blocks.DISPENSER));
        return (DispenserBlockEntity) world.level.getBlockEntity(pos);
    }

    @Test
    void aDispenserMovesWithItsItems() {
        BlockPos lever = piston(Blocks.STICKY_PISTON, 64);
        BlockPos start = world.set(1, 64, 0, Blocks.DISPENSER.defaultBlockState());
        dispenser(start).setItem(3, new ItemStack(Items.ARROW, 7));
        toggle(lever);
        // Three ticks let the extension finish. Slot 3 at the new spot (2,64,0) must still hold
        // seven arrows, and the old spot now holds the piston head.
        world.tick(3);
        assertEquals(7, dispenser(pos(2, 64, 0)).getItem(3).getCount());
        assertTrue(world.get(start).is(Blocks.PISTON_HEAD));

        toggle(lever);
        ((PistonMovingBlockEntity) world.level.getBlockEntity(start)).finalTick();
        // The sticky retraction, completed at once by the finalTick call above, brings the
        // dispenser and its arrows back to start and leaves (2,64,0) empty.
        assertEquals(7, dispenser(start).getItem(3).getCount());
        assertTrue(world.get(pos(2, 64, 0)).isAir());
    }

    @Test
    void aCommandBlockIsNotMoved() {
        BlockPos lever = piston(Blocks.PISTON, 64);
        world.set(1, 64, 0, Blocks.COMMAND_BLOCK.defaultBlockState());
        toggle(lever);
        world.tick(3);
        assertTrue(world.get(pos(1, 64, 0)).is(Blocks.COMMAND_BLOCK));
        // The command block stops the push, so the piston is not extended and no entry for the
        // target (2,64,0) is left in PENDING_DATA.
        assertFalse(world.get(pos(0, 64, 0)).getValue(PistonBaseBlock.EXTENDED));
        assertFalse(PistonMovableBEHandler.PENDING_DATA.containsKey(pos(2, 64, 0)));
    }

    @Test
    void aButtonIsPushedNotBroken() {
        BlockPos lever = piston(Blocks.PISTON, 64);
        // The button faces west, toward the piston, and the stone behind it must be pushed along
        // from x 2 to x 3.
        world.set(1, 64, 0, Blocks.STONE_BUTTON.defaultBlockState().setValue(BlockStateProperties.HORIZONTAL_FACING, Direction.WEST));
        world.set(2, 64, 0, Blocks.STONE.defaultBlockState());
        toggle(lever);
        world.tick(3);
        assertTrue(world.get(pos(2, 64, 0)).is(Blocks.STONE_BUTTON));
        assertTrue(world.get(pos(3, 64, 0)).is(Blocks.STONE));
    }

    @Test
    void leversAndLanternsBesideAPistonStay() {
        BlockPos lever = piston(Blocks.PISTON, 66);
        // A lever on the piston's north side and a lantern hanging under it at y 65 must survive a
        // full extend and retract, as must the lever on top.
        BlockState side = Blocks.LEVER.defaultBlockState().setValue(BlockStateProperties.HORIZONTAL_FACING, Direction.NORTH);
        BlockPos onSide = world.set(0, 66, -1, side);
        BlockPos lantern = world.set(0, 65, 0, Blocks.LANTERN.defaultBlockState().setValue(BlockStateProperties.HANGING, true));
        toggle(lever);
        world.tick(3);
        assertTrue(world.get(pos(0, 66, 0)).getValue(PistonBaseBlock.EXTENDED));
        toggle(lever);
        world.tick(3);
        assertTrue(world.get(onSide).is(Blocks.LEVER) && world.get(lantern).is(Blocks.LANTERN) && world.get(lever).is(Blocks.LEVER));
    }

    @Test
    void aMovingPistonMovedByAPistonHasNoCollision() {
        BlockState moving = Blocks.MOVING_PISTON.defaultBlockState();
        BlockPos pos = pos(5, 64, 5);
        // A moving-piston entity whose moved state is itself a moving piston has an empty
        // collision shape, while one moving stone does not.
        assertTrue(new PistonMovingBlockEntity(pos, moving, moving, Direction.UP, true, false).getCollisionShape(world.level, pos).isEmpty());
        assertFalse(new PistonMovingBlockEntity(pos, moving, Blocks.STONE.defaultBlockState(), Direction.UP, true, false).getCollisionShape(world.level, pos).isEmpty());
    }
}
