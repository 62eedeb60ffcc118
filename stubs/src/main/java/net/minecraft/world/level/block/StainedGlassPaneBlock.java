// Stand-in for the game (not the real one): net.minecraft.world.level.block.StainedGlassPaneBlock, only what the mod and its jobs use.
package net.minecraft.world.level.block;

public class StainedGlassPaneBlock extends Block {
    public StainedGlassPaneBlock() { super(Properties.of()); }
}
