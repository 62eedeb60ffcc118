/*
 * Uses a phantom membrane on a white banner and then on stone. On the banner, the block entity is
 * marked hidden through PhantomHiddenAccess and one membrane is spent. On stone, the use returns
 * PASS and leaves the count at one, so the handler acts only on the blocks it applies to.
 */
package com.evlanex.core.handler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evlanex.core.TestWorld;
import com.evlanex.core.util.PhantomHiddenAccess;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

class PhantomMembraneHandlerTest {
    @Test
    void membraneHidesABannerAndPassesOnStone() {
        TestWorld world = new TestWorld();
        BlockPos banner = world.set(1, 64, 1, Blocks.WHITE_BANNER.defaultBlockState());
        ItemStack membrane = world.hold(new ItemStack(Items.PHANTOM_MEMBRANE, 2));
        assertEquals(InteractionResult.SUCCESS, world.useOn(banner, Direction.NORTH));
        assertTrue(((PhantomHiddenAccess) world.level.getBlockEntity(banner)).evlanex$isHidden());
        assertEquals(1, membrane.getCount());

        BlockPos stone = world.set(2, 64, 1, Blocks.STONE.defaultBlockState());
        assertEquals(InteractionResult.PASS, world.useOn(stone, Direction.UP));
        assertEquals(1, membrane.getCount());
    }
}
