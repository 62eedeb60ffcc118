// Stand-in for the game.
package net.minecraft.world.effect;

import net.minecraft.core.*;

public class MobEffects {
    public static final Holder<MobEffect> SPEED = effect("speed", 0x33EBFF);
    public static final Holder<MobEffect> SLOWNESS = effect("slowness", 0x8BAFE0);
    public static final Holder<MobEffect> STRENGTH = effect("strength", 0xFFC700);
    public static final Holder<MobEffect> INSTANT_HEALTH = effect("instant_health", 0xF82423);
    public static final Holder<MobEffect> FIRE_RESISTANCE = effect("fire_resistance", 0xFF9900);
    public static final Holder<MobEffect> WATER_BREATHING = effect("water_breathing", 0x98DAC0);
    public static final Holder<MobEffect> WEAKNESS = effect("weakness", 0x484D48);
    public static final Holder<MobEffect> POISON = effect("poison", 0x87A363);

    /**
     * Direct holders outside any registry; the game registers each effect and holds its reference.
     */
    private static Holder<MobEffect> effect(String name, int color) { return Holder.direct(new MobEffect(name, color)); }
}
