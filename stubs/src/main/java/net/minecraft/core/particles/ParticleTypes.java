// Stand-in for the game (not the real one): net.minecraft.core.particles.ParticleTypes, only what the mod and its jobs use.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final ParticleType<ColorParticleOption> ENTITY_EFFECT = new ParticleType<>("entity_effect");
}
