// Stand-in for the game.
package net.minecraft.world.level.levelgen.structure.structures;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.BoundingBox;

/** The witch hut: a floor of planks with its cauldron, two blocks in from its corner. */
public class SwampHutPiece {
    public void postProcess(WorldGenLevel level, StructureManager structureManager, ChunkGenerator generator, RandomSource random,
            BoundingBox box, ChunkPos chunkPos, BlockPos pos) {
        BlockPos cauldron = pos.offset(4, 2, 6);
        if (box.isInside(cauldron)) level.setBlock(cauldron, Blocks.CAULDRON.defaultBlockState(), Block.UPDATE_CLIENTS);
    }
}
