// Stand-in for the game (not the real one): net.minecraft.sounds.SoundEvent, only what the mod and its jobs use.
package net.minecraft.sounds;

public record SoundEvent(String name) {
}
