// Stand-in for the game.
package net.minecraft.world.level.storage;

import net.minecraft.nbt.*;

public class TagValueOutput implements ValueOutput {
    private final CompoundTag tag;

    public TagValueOutput(CompoundTag tag) { this.tag = tag; }

    public CompoundTag buildResult() { return tag; }
    public void putBoolean(String key, boolean value) { tag.putBoolean(key, value); }
    public void putInt(String key, int value) { tag.putInt(key, value); }
    public void store(String key, Object value) { tag.put(key, value); }
}
