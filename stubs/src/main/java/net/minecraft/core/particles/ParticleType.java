// Stand-in for the game.
package net.minecraft.core.particles;

public record ParticleType<T extends ParticleOptions>(String name) {
}
