// Stand-in for the game.
package net.minecraft.tags;

import net.minecraft.world.level.block.*;

public class BlockTags {
    /**
     * These tags start empty here, while the game fills them from data packs.
     */
    public static final TagKey<Block> LIGHTNING_RODS = new TagKey<>("lightning_rods");
    public static final TagKey<Block> CHAINS = new TagKey<>("chains");
    public static final TagKey<Block> BARS = new TagKey<>("bars");
    public static final TagKey<Block> FENCES = new TagKey<>("fences");
    public static final TagKey<Block> WALLS = new TagKey<>("walls");
}
