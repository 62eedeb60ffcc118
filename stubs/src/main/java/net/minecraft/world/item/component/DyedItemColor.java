// Stand-in for the game (not the real one): net.minecraft.world.item.component.DyedItemColor, only what the mod and its jobs use.
package net.minecraft.world.item.component;

public record DyedItemColor(int rgb) {
}
