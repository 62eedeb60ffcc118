// Stand-in for the game (not the real one): net.minecraft.world.Difficulty, only what the mod and its jobs use.
package net.minecraft.world;

public enum Difficulty {
    PEACEFUL, EASY, NORMAL, HARD
}
