// Stand-in for the game.
package net.minecraft.world.level.levelgen.structure.structures;

import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.levelgen.structure.*;

/** The witch hut; building its blocks is world generation, which the stand-in does not do. */
public class SwampHutPiece {
    public void postProcess(WorldGenLevel level, StructureManager structureManager, ChunkGenerator generator, RandomSource random,
            BoundingBox box, ChunkPos chunkPos, BlockPos pos) {
    }
}
