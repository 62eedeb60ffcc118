// Stand-in for the game (not the real one): net.minecraft.core.Position, only what the mod and its jobs use.
package net.minecraft.core;

public interface Position {
    double x();
    double y();
    double z();
}
