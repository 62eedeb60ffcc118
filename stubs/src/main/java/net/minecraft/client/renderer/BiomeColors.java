// Stand-in for the game.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.block.*;
import net.minecraft.core.*;

/** Every spot of the stand-in level lies in one biome, whose water is the plains' blue. */
public class BiomeColors {
    public static final int PLAINS_WATER = 0x3F76E4;

    public static int getAverageWaterColor(BlockAndTintGetter level, BlockPos pos) { return PLAINS_WATER; }
}
