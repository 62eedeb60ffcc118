/*
 * Keeps a client-side copy of cauldron state sent by the server. update sets or clears a water
 * tint and a potion level for one block position, and the getters are read while blocks are
 * tinted. Both maps are static and keyed by position, and an entry is removed only by a later
 * update for the same position.
 */
package com.evlanex.core.client;

import com.evlanex.core.data.CauldronData;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.core.BlockPos;

@Environment(EnvType.CLIENT)
public class CauldronClientCache {
    private static final Map<BlockPos, Integer> WATER_COLORS = new HashMap<>();
    private static final Map<BlockPos, Integer> POTION_LEVELS = new HashMap<>();

    public static void update(BlockPos pos, int waterColor, boolean isPotion, int potionLevel) {
        // Storing an immutable key means a mutable position reused by the caller cannot change the
        // key after it is put in the map.
        pos = pos.immutable();
        // NO_COLOR (-1) means no custom tint, so the entry is dropped and getWaterColor returns
        // null for that position.
        if (waterColor != CauldronData.NO_COLOR) {
            WATER_COLORS.put(pos, waterColor);
        } else {
            WATER_COLORS.remove(pos);
        }

        if (isPotion) {
            POTION_LEVELS.put(pos, potionLevel);
        } else {
            POTION_LEVELS.remove(pos);
        }
    }

    /**
     * Returns null when no tint is stored, and the tint source then falls back to the biome color.
     */
    public static Integer getWaterColor(BlockPos pos) {
        return WATER_COLORS.get(pos);
    }

    public static boolean isPotion(BlockPos pos) {
        return POTION_LEVELS.containsKey(pos);
    }
}
