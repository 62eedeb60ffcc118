// Stand-in for the game (not the real one): net.minecraft.world.level.LevelReader, only what the mod and its jobs use.
package net.minecraft.world.level;

public interface LevelReader extends BlockGetter {
}
