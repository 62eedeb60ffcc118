// Stand-in for the game.
package net.minecraft.client.color.block;

import java.util.*;

import net.minecraft.client.renderer.block.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

/** The tint sources of each block, asked by tint index; -1 is no tint. */
public class BlockColors {
    private final Map<Block, List<BlockTintSource>> sources = new HashMap<>();

    public void register(Block block, List<BlockTintSource> tints) { sources.put(block, tints); }

    public int getColor(BlockState state, BlockAndTintGetter level, BlockPos pos, int tintIndex) {
        List<BlockTintSource> tints = sources.get(state.getBlock());
        if (tints == null || tintIndex >= tints.size()) return -1;
        return level == null ? tints.get(tintIndex).color(state) : tints.get(tintIndex).colorInWorld(state, level, pos);
    }
}
