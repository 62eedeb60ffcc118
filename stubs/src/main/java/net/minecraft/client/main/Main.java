// Stand-in for the game.
package net.minecraft.client.main;

import net.fabricmc.loader.impl.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.block.*;

/**
 * The start: loads the mods as Fabric does, starts one level with a grass floor, lets one player join,
 * ticks the server a few times and exits.
 */
public class Main {
    private static MinecraftServer server;

    /** The one server of this JVM, with the mods loaded. */
    public static synchronized MinecraftServer startServer() {
        if (server == null) {
            server = new MinecraftServer();
            FabricLoaderImpl.invokeEntrypoints();
        }
        return server;
    }

    public static void main(String[] args) {
        MinecraftServer server = startServer();
        ServerLevel level = server.createLevel(0, false);
        for (int x = -8; x <= 8; x++) {
            for (int z = -8; z <= 8; z++) level.setBlock(new net.minecraft.core.BlockPos(x, 63, z), Blocks.GRASS_BLOCK.defaultBlockState(), 2);
        }
        server.joinPlayer(level, 0.5, 64, 0.5);
        for (int i = 0; i < 20; i++) server.tickServer();
        System.out.println("Stand-in game: " + server.getTickCount() + " server ticks done, exiting.");
        System.exit(0);
    }
}
