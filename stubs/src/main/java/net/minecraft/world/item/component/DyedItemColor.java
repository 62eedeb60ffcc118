// Stand-in for the game.
package net.minecraft.world.item.component;

public record DyedItemColor(int rgb) {
}
