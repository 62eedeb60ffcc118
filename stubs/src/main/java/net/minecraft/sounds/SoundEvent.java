// Stand-in for the game.
package net.minecraft.sounds;

public record SoundEvent(String name) {
}
