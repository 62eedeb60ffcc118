/*
 * On the client, receives cauldron sync payloads, writes them into CauldronClientCache and marks
 * the render sections around the block dirty so it is drawn again. A tint source registered for
 * water cauldrons reads the same cache for each position and falls back to the biome water color.
 * The two parts share state only through that cache.
 */
package com.evlanex.core.client;

import com.evlanex.core.network.CauldronSyncPayload;

import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.BlockColorRegistry;
import net.minecraft.client.color.block.BlockTintSource;
import net.minecraft.client.renderer.BiomeColors;
import net.minecraft.client.renderer.block.BlockAndTintGetter;
import net.minecraft.core.BlockPos;
import net.minecraft.core.SectionPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

@Environment(EnvType.CLIENT)
public class EvlanexCoreClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // 1. СЕТЬ: Прием данных о котлах
        ClientPlayNetworking.registerGlobalReceiver(CauldronSyncPayload.ID, (payload, context) -> {
            context.client().execute(() -> {
                CauldronClientCache.update(payload.pos(), payload.waterColor(), payload.isPotion(), payload.potionLevel());
                
                // ВАЖНО: Визуальное обновление блока у игрока
                if (context.client().level != null) {
                    BlockPos pos = payload.pos();
                    // Block coordinates become section coordinates by shifting right 4 bits (x =
                    // 37 gives section 2). Marking the section and its neighbours dirty re-meshes
                    // them, so colorInWorld runs again and picks up the new cached color.
                    context.client().level.setSectionDirtyWithNeighbors(
                        SectionPos.blockToSectionCoord(pos.getX()),
                        SectionPos.blockToSectionCoord(pos.getY()),
                        SectionPos.blockToSectionCoord(pos.getZ())
                    );
                }
            });
        });

        // 2. ЦВЕТ: Окраска воды в котле
        List<BlockTintSource> sources = List.of(new BlockTintSource() {
            @Override
            public int color(BlockState blockState) {
                // -1 is 0xFFFFFFFF, opaque white, which leaves the texture untinted.
                return -1; // Нет цвета в инвентаре
            }

            @Override
            public int colorInWorld(BlockState blockState, BlockAndTintGetter level, BlockPos pos) {
                Integer customColor = CauldronClientCache.getWaterColor(pos);
                // A cached color wins over the biome water color. Lookup by equality matches the
                // immutable keys even if the renderer passes a mutable position.
                int color = (customColor != null) ? customColor : BiomeColors.getAverageWaterColor(level, pos);
                // Force alpha 255
                return color | 0xFF000000;
            }
        });

        // Only water cauldrons get this tint, and other cauldron blocks keep their default colors.
        BlockColorRegistry.register(sources, Blocks.WATER_CAULDRON);
    }
}
