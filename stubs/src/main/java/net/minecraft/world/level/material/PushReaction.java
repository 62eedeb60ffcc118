// Stand-in for the game (not the real one): net.minecraft.world.level.material.PushReaction, only what the mod and its jobs use.
package net.minecraft.world.level.material;

public enum PushReaction {
    NORMAL, DESTROY, BLOCK, IGNORE, PUSH_ONLY, PUSH_PULL
}
