// Stand-in for the game (not the real one): net.minecraft.util.Mth, only what the mod and its jobs use.
package net.minecraft.util;

public class Mth {
    public static int floor(double value) { return (int) Math.floor(value); }
}
