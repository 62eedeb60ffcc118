// Stand-in for the game.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class Fluid {
    private final FluidState defaultState = new FluidState(this, 0);

    public FluidState defaultFluidState() { return defaultState; }

    protected BlockState createLegacyBlock(FluidState state) {
        // The stub turns any non-empty fluid into water, whereas the game maps each fluid to its
        // own block.
        return state.isEmpty() ? Blocks.AIR.defaultBlockState() : Blocks.WATER.defaultBlockState().setValue(LiquidBlock.LEVEL, state.isSource() ? 0 : 8 - state.getAmount());
    }
}
