// Stand-in for the game (not the real one): net.minecraft.core.particles.ColorParticleOption, only what the mod and its jobs use.
package net.minecraft.core.particles;

public record ColorParticleOption(ParticleType<ColorParticleOption> type, int color) implements ParticleOptions {
    public static ColorParticleOption create(ParticleType<ColorParticleOption> type, int color) { return new ColorParticleOption(type, color); }
}
