// Stand-in for the game.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;

/** The block of redstone: always a full signal. */
public class PoweredBlock extends Block {
    public PoweredBlock() { super(Properties.of()); }

    @Override protected int getSignal(BlockState state) { return 15; }
}
