// Stand-in for the game (not the real one): net.minecraft.world.InteractionHand, only what the mod and its jobs use.
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND, OFF_HAND
}
