// Stand-in for the game (not the real one): net.minecraft.core.SectionPos, only what the mod and its jobs use.
package net.minecraft.core;

public class SectionPos {
    public static int blockToSectionCoord(int coord) { return coord >> 4; }
}
