// Stand-in for the game (not the real one): net.minecraft.sounds.SoundSource, only what the mod and its jobs use.
package net.minecraft.sounds;

public enum SoundSource {
    BLOCKS, NEUTRAL, PLAYERS
}
