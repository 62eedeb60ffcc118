// Stand-in for the game (not the real one): net.minecraft.world.level.storage.ValueInput, only what the mod and its jobs use.
package net.minecraft.world.level.storage;

public interface ValueInput {
    boolean getBooleanOr(String key, boolean fallback);

    int getIntOr(String key, int fallback);

    Object read(String key);
}
