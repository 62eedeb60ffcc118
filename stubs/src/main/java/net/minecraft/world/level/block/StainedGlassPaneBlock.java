// Stand-in for the game.
package net.minecraft.world.level.block;

public class StainedGlassPaneBlock extends Block {
    public StainedGlassPaneBlock() { super(Properties.of()); }
}
