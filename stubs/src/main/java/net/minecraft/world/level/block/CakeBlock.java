// Stand-in for the game.
package net.minecraft.world.level.block;

public class CakeBlock extends Block {
    public CakeBlock() { super(Properties.of()); }
}
