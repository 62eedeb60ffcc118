// Stand-in for the game (not the real one): net.minecraft.core.Rotations, only what the mod and its jobs use.
package net.minecraft.core;

public record Rotations(float x, float y, float z) {
}
