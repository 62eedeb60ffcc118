// Stand-in for the game.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final ParticleType<ColorParticleOption> ENTITY_EFFECT = new ParticleType<>("entity_effect");
}
