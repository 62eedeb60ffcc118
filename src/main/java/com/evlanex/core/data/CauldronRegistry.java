/*
 * Maps each Level to its own position-keyed table of CauldronData and creates records on demand.
 * Levels are weak keys, so once nothing else references a level, its table can be collected with
 * it. Neither map is synchronized, so calls need to stay on one thread.
 */
package com.evlanex.core.data;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class CauldronRegistry {
    private static final WeakHashMap<Level, Map<BlockPos, CauldronData>> REGISTRY = new WeakHashMap<>();

    public static CauldronData get(Level level, BlockPos pos) {
        Map<BlockPos, CauldronData> map = REGISTRY.get(level);
        return map == null ? null : map.get(pos);
    }

    /**
     * Both lookups create what is missing, so this call always leaves a default record (NO_COLOR,
     * no potion) at the position until remove is called.
     */
    public static CauldronData getOrCreate(Level level, BlockPos pos) {
        return REGISTRY.computeIfAbsent(level, k -> new HashMap<>())
                .computeIfAbsent(pos.immutable(), k -> new CauldronData());
    }

    public static void remove(Level level, BlockPos pos) {
        Map<BlockPos, CauldronData> map = REGISTRY.get(level);
        if (map != null) map.remove(pos);
    }

    public static Collection<Map.Entry<BlockPos, CauldronData>> getAll(Level level) {
        Map<BlockPos, CauldronData> map = REGISTRY.get(level);
        // The list is a snapshot of the entries, so callers can remove positions while iterating,
        // but the CauldronData values are the same objects the registry holds.
        return map == null ? Collections.emptySet() : new ArrayList<>(map.entrySet());
    }

    public static Set<Level> getLevels() {
        // Returns the weak map's live key set, not a copy.
        return REGISTRY.keySet();
    }
}
