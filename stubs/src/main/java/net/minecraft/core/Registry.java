// Stand-in for the game.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;

public class Registry<T> {
    private final Map<Identifier, T> byId = new LinkedHashMap<>();
    private final Map<T, Identifier> ids = new HashMap<>();
    private final Map<T, Holder<T>> holders = new HashMap<>();
    private final Identifier defaultId;

    /** defaultId names the entry getValue gives for an unknown id, or null for none. */
    public Registry(Identifier defaultId) { this.defaultId = defaultId; }

    public <V extends T> V register(Identifier id, V value) {
        byId.put(id, value);
        ids.put(value, id);
        // Each entry gets a direct holder, whereas the game's registries hand out reference
        // holders that carry the entry's key.
        holders.put(value, Holder.direct(value));
        return value;
    }

    public Identifier getKey(T value) { return ids.get(value); }
    public boolean containsKey(Identifier id) { return byId.containsKey(id); }
    public T getValue(Identifier id) { return byId.containsKey(id) || defaultId == null ? byId.get(id) : byId.get(defaultId); }

    public Holder<T> getOrThrow(ResourceKey<T> key) {
        T value = byId.get(key.location());
        if (value == null) throw new IllegalStateException("Missing key in registry: " + key);
        return holders.get(value);
    }
}
