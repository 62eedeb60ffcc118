// Stand-in for the game.
package net.minecraft.world.level.block;

/** The empty cauldron; the game's own fillings are not part of the stand-in. */
public class CauldronBlock extends Block {
    public CauldronBlock() { super(Properties.of()); }
}
