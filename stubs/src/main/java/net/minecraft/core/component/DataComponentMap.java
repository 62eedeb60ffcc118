// Stand-in for the game.
package net.minecraft.core.component;

import java.util.*;

public final class DataComponentMap implements DataComponentGetter {
    public static final DataComponentMap EMPTY = new DataComponentMap(Map.of());

    private final Map<DataComponentType<?>, Object> values;

    public DataComponentMap(Map<DataComponentType<?>, Object> values) { this.values = Map.copyOf(new HashMap<>(values)); }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T get(DataComponentType<? extends T> type) { return (T) values.get(type); }

    public boolean isEmpty() { return values.isEmpty(); }
}
