// Stand-in for the game (not the real one): net.minecraft.world.level.block.PoweredBlock, only what the mod and its jobs use.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

/** The block of redstone: always a full signal. */
public class PoweredBlock extends Block {
    public PoweredBlock() { super(Properties.of()); }

    @Override protected int getSignal(BlockState state) { return 15; }
}
