// Stand-in for Fabric API (not the real one): net.fabricmc.fabric.api.networking.v1.PacketSender, only what the mod and its jobs use.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public interface PacketSender {
    void sendPacket(CustomPacketPayload payload);
}
