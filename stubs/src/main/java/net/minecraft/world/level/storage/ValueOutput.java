// Stand-in for the game (not the real one): net.minecraft.world.level.storage.ValueOutput, only what the mod and its jobs use.
package net.minecraft.world.level.storage;

public interface ValueOutput {
    void putBoolean(String key, boolean value);

    void putInt(String key, int value);

    void store(String key, Object value);
}
