// Stand-in for the game (not the real one): net.minecraft.world.level.block.FlowerBlock, only what the mod and its jobs use.
package net.minecraft.world.level.block;

public class FlowerBlock extends VegetationBlock {
}
