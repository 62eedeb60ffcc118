// Stand-in for the game (not the real one): net.minecraft.world.level.ChunkPos, only what the mod and its jobs use.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public record ChunkPos(int x, int z) {
    public ChunkPos(BlockPos pos) { this(pos.getX() >> 4, pos.getZ() >> 4); }
}
