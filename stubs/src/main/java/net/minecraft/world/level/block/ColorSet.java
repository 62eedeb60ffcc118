// Stand-in for the game.
package net.minecraft.world.level.block;

import java.util.*;
import java.util.function.*;

import net.minecraft.world.item.*;

/** One member per dye colour. */
public final class ColorSet<T> {
    private final Map<DyeColor, T> members = new EnumMap<>(DyeColor.class);

    public ColorSet(Function<DyeColor, T> factory) {
        for (DyeColor color : DyeColor.values()) members.put(color, factory.apply(color));
    }

    public T pick(DyeColor color) { return members.get(color); }
}
