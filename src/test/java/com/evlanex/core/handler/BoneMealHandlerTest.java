/*
 * Uses bone meal on sugar cane, a poppy and a sunflower through the player's use action, and
 * checks the growth, the spread and what the meal costs. Cane grows one block per use until it is
 * three blocks tall. Poppy copies must each stand on grass within the 9 by 9 area the test scans.
 * A sunflower is copied with both halves, and in creative mode the stack is never reduced.
 */
package com.evlanex.core.handler;

import static com.evlanex.core.TestWorld.pos;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evlanex.core.TestWorld;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;

import org.junit.jupiter.api.Test;

class BoneMealHandlerTest {
    private final TestWorld world = new TestWorld();

    @Test
    void sugarCaneGrowsOneBlockUpToThree() {
        BlockPos cane = world.set(1, 64, 1, Blocks.SUGAR_CANE.defaultBlockState());
        ItemStack meal = world.hold(new ItemStack(Items.BONE_MEAL, 5));
        assertEquals(InteractionResult.SUCCESS, world.useOn(cane, Direction.UP));
        assertTrue(world.get(cane.above()).is(Blocks.SUGAR_CANE));
        // Five meal minus one use leaves four, and the world must report exactly one event 2005
        // for that use.
        assertEquals(4, meal.getCount());
        assertEquals(1, world.events(2005));

        // The second use on the base adds a third block at y 66; the third use, on that top block,
        // must add nothing at y 67.
        world.useOn(cane, Direction.UP);
        world.useOn(cane.relative(Direction.UP, 2), Direction.UP);
        assertTrue(world.get(cane.relative(Direction.UP, 2)).is(Blocks.SUGAR_CANE));
        assertTrue(world.get(cane.relative(Direction.UP, 3)).isAir(), "a three-block cane does not grow");
    }

    @Test
    void flowerSpreadsOnlyWhereItCanStand() {
        BlockPos poppy = world.set(0, 64, 0, Blocks.POPPY.defaultBlockState());
        // Stone two blocks east is a spot where no copy can stand. The scan below would catch a
        // poppy there, because every poppy it finds must have grass beneath it.
        world.set(2, 64, 0, Blocks.STONE.defaultBlockState());
        world.hold(new ItemStack(Items.BONE_MEAL, 10));
        for (int i = 0; i < 5; i++) world.useOn(poppy, Direction.UP);
        int poppies = 0;
        for (int x = -4; x <= 4; x++) {
            for (int y = 62; y <= 66; y++) {
                for (int z = -4; z <= 4; z++) {
                    if (!world.get(pos(x, y, z)).is(Blocks.POPPY)) continue;
                    poppies++;
                    assertTrue(world.get(pos(x, y - 1, z)).is(Blocks.GRASS_BLOCK));
                }
            }
        }
        // A count above one means at least one copy appeared besides the original.
        assertTrue(poppies > 1);
    }

    @Test
    void tallFlowerSpreadsWithBothHalvesAndCreativeKeepsTheMeal() {
        BlockPos sunflower = world.set(0, 64, 0, Blocks.SUNFLOWER.defaultBlockState());
        world.set(0, 65, 0, Blocks.SUNFLOWER.defaultBlockState().setValue(BlockStateProperties.DOUBLE_BLOCK_HALF, DoubleBlockHalf.UPPER));
        // In creative mode, five uses from a stack of one must leave the count at 1.
        world.player.setCreative(true);
        ItemStack meal = world.hold(new ItemStack(Items.BONE_MEAL));
        for (int i = 0; i < 5; i++) world.useOn(sunflower, Direction.UP);
        assertEquals(1, meal.getCount());
        int lower = 0;
        for (int x = -4; x <= 4; x++) {
            for (int z = -4; z <= 4; z++) {
                if (!world.get(pos(x, 64, z)).is(Blocks.SUNFLOWER)) continue;
                lower++;
                // Every lower half found at y 64 must have an upper half at y 65, so no copy may
                // appear as a lone half.
                assertEquals(DoubleBlockHalf.UPPER, world.get(pos(x, 65, z)).getValue(BlockStateProperties.DOUBLE_BLOCK_HALF));
            }
        }
        assertTrue(lower > 1);
    }
}
