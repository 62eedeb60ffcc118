// Stand-in for the game (not the real one): net.minecraft.core.particles.ParticleOptions, only what the mod and its jobs use.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
