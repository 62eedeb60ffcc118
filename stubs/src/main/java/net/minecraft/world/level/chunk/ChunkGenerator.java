// Stand-in for the game (not the real one): net.minecraft.world.level.chunk.ChunkGenerator, only what the mod and its jobs use.
package net.minecraft.world.level.chunk;

public class ChunkGenerator {
}
