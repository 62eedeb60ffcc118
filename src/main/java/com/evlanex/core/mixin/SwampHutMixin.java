package com.evlanex.core.mixin;

import com.evlanex.core.data.CauldronData;
import com.evlanex.core.data.CauldronRegistry;
import com.evlanex.core.network.CauldronNetworking;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.structures.SwampHutPiece;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin into SwampHutPiece to fill the witch hut cauldron with a random potion
 * when the hut generates during world generation (total weight 110).
 */
@Mixin(SwampHutPiece.class)
public class SwampHutMixin {

    /**
     * Potion weights, indexed as follows:
     *   0 → Healing            (25/110)
     *   1 → Poison             (25/110)
     *   2 → Swiftness          (15/110)
     *   3 → Slowness           (10/110)
     *   4 → Weakness           (10/110)
     *   5 → Strength           (10/110)
     *   6 → Water Breathing    (10/110)
     *   7 → Fire Resistance     (5/110)
     */
    private static final int[] WEIGHTS = {25, 25, 15, 10, 10, 10, 10, 5};
    /**
     * Must equal the sum of WEIGHTS (25+25+15+10+10+10+10+5 = 110). If it were larger, rolls past
     * the sum would make pickIndex return -1 and leave the cauldron unfilled.
     */
    private static final int   W_TOTAL  = 110;

    /**
     * With require = 0, a missing postProcess target is not an error; the hook is simply not
     * injected.
     */
    @Inject(method = "postProcess", at = @At("TAIL"), require = 0)
    private void evlanex$fillCauldron(
            WorldGenLevel level,
            StructureManager structureManager,
            ChunkGenerator chunkGenerator,
            RandomSource random,
            BoundingBox box,
            ChunkPos chunkPos,
            BlockPos pos,
            CallbackInfo ci
    ) {
        // Search x -8..8, y -2..4, z -8..8 around the pivot for the hut's empty cauldron
        for (int ox = -8; ox <= 8; ox++) {
            // Scan order is x, then y, then z, so the first cauldron in that order is the one
            // filled.
            for (int oy = -2; oy <= 4; oy++) {
                for (int oz = -8; oz <= 8; oz++) {
                    BlockPos candidate = pos.offset(ox, oy, oz);
                    // Skipping positions outside the box passed to this call keeps reads and
                    // writes within it.
                    if (!box.isInside(candidate)) continue;
                    if (!level.getBlockState(candidate).is(Blocks.CAULDRON)) continue;
                    tryFill(level, candidate, random);
                    // At most one cauldron is handled per call, even when tryFill returns early
                    // without filling.
                    return; //with found cauldron
                }
            }
        }
    }

    private static void tryFill(WorldGenLevel level, BlockPos cauldronPos, RandomSource random) {
        // The registry, game time and sync need the ServerLevel that the generation region
        // belongs to.
        ServerLevel serverLevel = level.getLevel();

        // The roll is in [0, 110), so every value maps to one of the eight weights.
        int roll = random.nextInt(W_TOTAL);
        int idx  = pickIndex(roll);
        if (idx < 0) return;

        MobEffectInstance effect = makeEffect(idx);
        if (effect == null) return;

        CauldronData cd = CauldronRegistry.getOrCreate(serverLevel, cauldronPos);
        cd.isPotionCauldron = true;
        cd.potionCount      = 3;
        // Clearing first means only the rolled effect remains, even if the registry already held
        // data for this position.
        cd.potionEffects.clear();
        cd.potionEffects.add(effect);
        // The color is derived from the single effect; the constant is only used when no color
        // comes back.
        cd.waterColor    = PotionContents.getColorOptional(cd.potionEffects).orElse(0xFF385DC6);
        cd.lastDecayTick = serverLevel.getGameTime();

        // Level 3 is a full cauldron, matching potionCount above. UPDATE_ALL notifies neighbours
        // and sends the change to clients. It is written through the region being generated.
        level.setBlock(
                cauldronPos,
                Blocks.WATER_CAULDRON.defaultBlockState().setValue(BlockStateProperties.LEVEL_CAULDRON, 3),
                Block.UPDATE_ALL
        );

        // The sync runs after both the data and the block state are written, so clients get the
        // final values.
        CauldronNetworking.syncToAll(serverLevel, cauldronPos);
    }

    /** Maps a roll [0,110) to a weight-table index, or -1 if past the end. */

    private static int pickIndex(int roll) {
        // The running sum gives bucket upper bounds. For example, roll 49: after index 0 pos is
        // 25, after index 1 it is 50, and 49 < 50 gives index 1.
        int pos = 0;
        for (int i = 0; i < WEIGHTS.length; i++) {
            pos += WEIGHTS[i];
            if (roll < pos) return i;
        }
        // This is reached only when the roll is at least the sum of WEIGHTS.
        return -1;
    }

    /** Creates the MobEffectInstance for the given weight-table index. */
    private static MobEffectInstance makeEffect(int idx) {
        // 20 ticks × 60 × 3 = 3600 ticks.
        int dur = 20 * 60 * 3; // 3 min
        return switch (idx) {
            // Instant health acts at once, so a 1-tick duration is enough.
            case 0 -> new MobEffectInstance(MobEffects.INSTANT_HEALTH,  1,   0);
            case 1 -> new MobEffectInstance(MobEffects.POISON,           dur, 0);
            case 2 -> new MobEffectInstance(MobEffects.SPEED,            dur, 0);
            case 3 -> new MobEffectInstance(MobEffects.SLOWNESS,         dur, 0);
            case 4 -> new MobEffectInstance(MobEffects.WEAKNESS,         dur, 0);
            case 5 -> new MobEffectInstance(MobEffects.STRENGTH,         dur, 0);
            case 6 -> new MobEffectInstance(MobEffects.WATER_BREATHING,  dur, 0);
            case 7 -> new MobEffectInstance(MobEffects.FIRE_RESISTANCE,  dur, 0);
            // Indices outside 0..7 give null, which tryFill treats as "do nothing".
            default -> null;
        };
    }
}
