// Stand-in for the game (not the real one): net.minecraft.world.level.StructureManager, only what the mod and its jobs use.
package net.minecraft.world.level;

public class StructureManager {
}
