// Stand-in for the game.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.block.state.*;

public class DispenserBlockEntity extends BaseContainerBlockEntity {
    public DispenserBlockEntity(BlockPos pos, BlockState state) { super(pos, state, 9); }

    /** A filled slot chosen at random, or -1 when all are empty. */
    public int getRandomSlot(RandomSource random) {
        int chosen = -1, seen = 0;
        for (int i = 0; i < getContainerSize(); i++) {
            if (!getItem(i).isEmpty() && random.nextInt(++seen) == 0) chosen = i;
        }
        return chosen;
    }
}
