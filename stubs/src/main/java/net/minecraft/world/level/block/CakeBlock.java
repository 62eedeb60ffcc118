// Stand-in for the game (not the real one): net.minecraft.world.level.block.CakeBlock, only what the mod and its jobs use.
package net.minecraft.world.level.block;

public class CakeBlock extends Block {
    public CakeBlock() { super(Properties.of()); }
}
