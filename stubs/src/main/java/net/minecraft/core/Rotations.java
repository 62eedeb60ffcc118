// Stand-in for the game.
package net.minecraft.core;

public record Rotations(float x, float y, float z) {
}
