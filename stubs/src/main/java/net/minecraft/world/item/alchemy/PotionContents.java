// Stand-in for the game.
package net.minecraft.world.item.alchemy;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.effect.*;

public record PotionContents(Optional<Holder<Potion>> potion, Optional<Integer> customColor, List<MobEffectInstance> customEffects, Optional<String> customName) {
    public PotionContents(Holder<Potion> potion) { this(Optional.of(potion), Optional.empty(), List.of(), Optional.empty()); }

    public Iterable<MobEffectInstance> getAllEffects() {
        List<MobEffectInstance> all = new ArrayList<>();
        potion.ifPresent(p -> all.addAll(p.value().getEffects()));
        all.addAll(customEffects);
        return all;
    }

    public boolean hasEffects() { return getAllEffects().iterator().hasNext(); }

    /** The effects' colours averaged, each weighted by its amplifier plus one; opaque. Empty without effects. */
    public static OptionalInt getColorOptional(Iterable<MobEffectInstance> effects) {
        int r = 0, g = 0, b = 0, total = 0;
        for (MobEffectInstance e : effects) {
            if (!e.isVisible()) continue;
            int color = e.getEffect().value().color(), w = e.getAmplifier() + 1;
            r += w * ((color >> 16) & 0xFF);
            g += w * ((color >> 8) & 0xFF);
            b += w * (color & 0xFF);
            total += w;
        }
        return total == 0 ? OptionalInt.empty() : OptionalInt.of(0xFF000000 | (r / total) << 16 | (g / total) << 8 | (b / total));
    }
}
