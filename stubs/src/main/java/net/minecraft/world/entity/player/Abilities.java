// Stand-in for the game.
package net.minecraft.world.entity.player;

/** What the player's game mode lets it do; adventure and spectator players may not build. */
public class Abilities {
    public boolean mayBuild = true;
}
