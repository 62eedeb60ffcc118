/*
 * Holds the mutable state of one cauldron (custom water color, potion flag, mob effects, a count
 * and a tick marker) as public fields that other code reads and writes directly.
 */
package com.evlanex.core.data;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;

public class CauldronData {
    public static final int NO_COLOR = -1;

    public int waterColor = NO_COLOR;
    public boolean isPotionCauldron = false;
    public final List<MobEffectInstance> potionEffects = new ArrayList<>();
    public int potionCount = 0;
    /**
     * Starts at -1 until a tick value is stored.
     */
    public long lastDecayTick = -1;

    public boolean hasCustomColor() {
        return waterColor != NO_COLOR;
    }

    public boolean hasPotions() {
        return !potionEffects.isEmpty();
    }
}
