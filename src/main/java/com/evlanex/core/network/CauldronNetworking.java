package com.evlanex.core.network;

import com.evlanex.core.data.CauldronData;
import com.evlanex.core.data.CauldronRegistry;

import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

/**
 * Sends server-side cauldron data to clients as CauldronSyncPayload packets.
 */
public class CauldronNetworking {

    public static void registerCommon() {
        // This must run before any send; an unregistered payload type cannot be sent.
        PayloadTypeRegistry.clientboundPlay().register(CauldronSyncPayload.ID, CauldronSyncPayload.CODEC);
    }

    // ServerLevel; sends sync payload to all connected clients in that level
    public static void syncToAll(ServerLevel level, BlockPos pos) {
        // The data may be null. buildPayload then sends NO_COLOR, non-potion and level 0, which
        // clients receive as a reset for that position.
        CauldronData data = CauldronRegistry.get(level, pos);
        CauldronSyncPayload payload = buildPayload(pos, data);
        // Only players in this level are sent the update.
        for (ServerPlayer sp : level.players()) {
            ServerPlayNetworking.send(sp, payload);
        }
    }

    // sends all cauldron data in the specified player's level
    public static void syncAllToPlayer(ServerPlayer player) {
        // One packet is sent per stored cauldron, so the packet count grows with the registry
        // size.
        ServerLevel level = player.level();
        for (Map.Entry<BlockPos, CauldronData> entry : CauldronRegistry.getAll(level)) {
             ServerPlayNetworking.send(player, buildPayload(entry.getKey(), entry.getValue()));
        }
    }

    private static CauldronSyncPayload buildPayload(BlockPos pos, CauldronData data) {
        // NO_COLOR if no data
        int color    = data != null ? data.waterColor        : CauldronData.NO_COLOR;
        boolean pot  = data != null && data.isPotionCauldron;
        int potLevel = data != null ? data.potionCount       : 0;
        return new CauldronSyncPayload(pos, color, pot, potLevel);

    }
}
