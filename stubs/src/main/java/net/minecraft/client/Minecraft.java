// Stand-in for the game.
package net.minecraft.client;

import net.minecraft.client.color.block.*;
import net.minecraft.client.multiplayer.*;

/** The client: the level it shows and its block colours. The stand-in runs on one thread, the client's. */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public ClientLevel level;
    private final BlockColors blockColors = new BlockColors();

    public static Minecraft getInstance() { return INSTANCE; }

    public BlockColors getBlockColors() { return blockColors; }

    public void execute(Runnable task) { task.run(); }
}
