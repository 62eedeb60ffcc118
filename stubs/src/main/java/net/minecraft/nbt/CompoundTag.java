// Stand-in for the game.
package net.minecraft.nbt;

import java.util.*;

/** Saved data: named values, nested tags and item lists. */
public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();

    public void putBoolean(String key, boolean value) { tags.put(key, value); }
    public void putInt(String key, int value) { tags.put(key, value); }
    public void put(String key, Object value) { tags.put(key, value); }
    public Object get(String key) { return tags.get(key); }
    public boolean contains(String key) { return tags.containsKey(key); }
    public boolean getBooleanOr(String key, boolean fallback) { return tags.get(key) instanceof Boolean b ? b : fallback; }
    /**
     * Only ints count here; the game also reads a byte or boolean tag through this call.
     */
    public int getIntOr(String key, int fallback) { return tags.get(key) instanceof Integer i ? i : fallback; }
    public boolean isEmpty() { return tags.isEmpty(); }
    @Override public String toString() { return tags.toString(); }
}
