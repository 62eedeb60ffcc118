// Stand-in for the game.
package net.minecraft.server.level;

import java.util.*;

import net.fabricmc.fabric.api.event.lifecycle.v1.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.storage.*;

public class ServerLevel extends Level implements WorldGenLevel {
    public record SentParticles(ParticleOptions options, double x, double y, double z, int count) {}

    private final MinecraftServer server;
    private final List<ServerPlayer> players = new ArrayList<>();
    private final LevelData levelData;
    public final List<SentParticles> particles = new ArrayList<>();

    public ServerLevel(MinecraftServer server, long gameTime, boolean hardcore) {
        super(server.registryAccess(), gameTime);
        this.server = server;
        this.levelData = new LevelData(hardcore);
    }

    public MinecraftServer getServer() { return server; }
    @Override public ServerLevel getLevel() { return this; }
    public List<ServerPlayer> players() { return List.copyOf(players); }
    public LevelData getLevelData() { return levelData; }
    @Override public boolean isClientSide() { return false; }

    @Override
    public boolean addFreshEntity(Entity entity) {
        super.addFreshEntity(entity);
        if (entity instanceof ServerPlayer player) players.add(player);
        ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(entity, this);
        // Always true here; the game returns false when the entity cannot be added, as with a UUID
        // already present.
        return true;
    }

    @Override
    public void removeEntity(Entity entity) {
        super.removeEntity(entity);
        players.remove(entity);
        ServerEntityEvents.ENTITY_UNLOAD.invoker().onUnload(entity, this);
    }

    public void sendParticles(ParticleOptions options, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        // Only records the call; the game sends particle packets to nearby players, and the spread
        // and speed arguments are dropped here.
        particles.add(new SentParticles(options, x, y, z, count));
    }

    /** Sends the block and its block entity's update tag to the client that shows this level. */
    @Override
    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        ClientLevel client = Minecraft.getInstance().level;
        if (client == null || client.getServerLevel() != this) return;
        client.setBlock(pos, newState, flags & ~1);
        BlockEntity be = getBlockEntity(pos);
        BlockEntity copy = client.getBlockEntity(pos);
        if (be != null && copy != null) copy.loadWithComponents(TagValueInput.create(null, registryAccess(), be.getUpdateTag(registryAccess())));
    }

    public void tick() { tickLevel(); }

    public static final class LevelData {
        private final boolean hardcore;

        LevelData(boolean hardcore) { this.hardcore = hardcore; }

        public boolean isHardcore() { return hardcore; }
    }
}
