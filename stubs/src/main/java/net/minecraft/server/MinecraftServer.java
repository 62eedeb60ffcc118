// Stand-in for the game.
package net.minecraft.server;

import java.util.*;

import net.fabricmc.fabric.api.event.lifecycle.v1.*;
import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.server.level.*;
import net.minecraft.server.network.*;
import net.minecraft.world.item.enchantment.*;

/** The integrated server: its levels, its tick count and its players' joining. */
public class MinecraftServer {
    private final RegistryAccess registryAccess = new RegistryAccess().with(Registries.ENCHANTMENT, Enchantments.bootstrap());
    private final List<ServerLevel> levels = new ArrayList<>();
    private int tickCount;

    public RegistryAccess registryAccess() { return registryAccess; }
    public int getTickCount() { return tickCount; }
    public Iterable<ServerLevel> getAllLevels() { return List.copyOf(levels); }

    public ServerLevel createLevel(long gameTime, boolean hardcore) {
        ServerLevel level = new ServerLevel(this, gameTime, hardcore);
        levels.add(level);
        return level;
    }

    /** A player joins a level: the client now shows that level, then JOIN listeners run. */
    public ServerPlayer joinPlayer(ServerLevel level, double x, double y, double z) {
        ServerPlayer player = new ServerPlayer(this, level);
        player.setPos(x, y, z);
        Minecraft.getInstance().level = new ClientLevel(level);
        level.addFreshEntity(player);
        // Payloads sent through this sender are dropped, whereas the game sends them to the
        // player's client.
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(new ServerGamePacketListenerImpl(player), (payload) -> {}, this);
        return player;
    }

    public void tickServer() {
        tickCount++;
        for (ServerLevel level : List.copyOf(levels)) level.tick();
        // Only END_SERVER_TICK fires here; with Fabric API the game also fires START_SERVER_TICK
        // before the levels tick.
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
}
