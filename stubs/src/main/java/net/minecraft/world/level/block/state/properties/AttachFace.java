// Stand-in for the game (not the real one): net.minecraft.world.level.block.state.properties.AttachFace, only what the mod and its jobs use.
package net.minecraft.world.level.block.state.properties;

public enum AttachFace {
    FLOOR, WALL, CEILING
}
