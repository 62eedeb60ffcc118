// Stand-in for the game (not the real one): net.minecraft.world.effect.MobEffect, only what the mod and its jobs use.
package net.minecraft.world.effect;

public record MobEffect(String name, int color) {
}
