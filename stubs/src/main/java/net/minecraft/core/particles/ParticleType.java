// Stand-in for the game (not the real one): net.minecraft.core.particles.ParticleType, only what the mod and its jobs use.
package net.minecraft.core.particles;

public record ParticleType<T extends ParticleOptions>(String name) {
}
