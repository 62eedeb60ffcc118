// Stand-in for the game (not the real one): net.minecraft.server.network.ServerGamePacketListenerImpl, only what the mod and its jobs use.
package net.minecraft.server.network;

import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
    public final ServerPlayer player;

    public ServerGamePacketListenerImpl(ServerPlayer player) { this.player = player; }
}
