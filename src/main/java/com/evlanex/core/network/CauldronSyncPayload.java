/*
 * Carries one cauldron's position, water colour, potion flag and potion level from server to
 * client. The codec writes and reads these four fields in declaration order, and type() returns
 * the same ID that registerCommon registers the codec under.
 */
package com.evlanex.core.network;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

// server-to-client payload that syncs a cauldron's blockpos with color and type
public record CauldronSyncPayload(BlockPos pos, int waterColor, boolean isPotion, int potionLevel) implements CustomPacketPayload {

    /**
     * This ID ties the registered codec to each payload instance through type().
     */
    public static final CustomPacketPayload.Type<CauldronSyncPayload> ID =
            new CustomPacketPayload.Type<>(Identifier.fromNamespaceAndPath("evergrowthcore", "cauldron_sync"));
    /**
     * Field order here is the wire order, so reordering fields changes the packet layout on both
     * ends.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, CauldronSyncPayload> CODEC = StreamCodec.composite(
            BlockPos.STREAM_CODEC, CauldronSyncPayload::pos,
            ByteBufCodecs.INT,    CauldronSyncPayload::waterColor,
            ByteBufCodecs.BOOL,   CauldronSyncPayload::isPotion,
            ByteBufCodecs.INT,    CauldronSyncPayload::potionLevel,
            CauldronSyncPayload::new
    );

    @Override
    public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
        return ID;
    }
}
