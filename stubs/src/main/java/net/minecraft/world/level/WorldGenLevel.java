// Stand-in for the game.
package net.minecraft.world.level;

public interface WorldGenLevel extends LevelAccessor {
    net.minecraft.server.level.ServerLevel getLevel();
}
