// Stand-in for the game (not the real one): net.minecraft.world.level.ScheduledTickAccess, only what the mod and its jobs use.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;

public interface ScheduledTickAccess {
    void scheduleTick(BlockPos pos, Block block, int delay);
}
