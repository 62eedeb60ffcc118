// Stand-in for the game (not the real one): net.minecraft.network.protocol.common.custom.CustomPacketPayload, only what the mod and its jobs use.
package net.minecraft.network.protocol.common.custom;

import net.minecraft.resources.Identifier;

public interface CustomPacketPayload {
    Type<? extends CustomPacketPayload> type();

    record Type<T extends CustomPacketPayload>(Identifier id) {
    }
}
