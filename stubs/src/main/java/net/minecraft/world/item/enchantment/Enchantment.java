// Stand-in for the game (not the real one): net.minecraft.world.item.enchantment.Enchantment, only what the mod and its jobs use.
package net.minecraft.world.item.enchantment;

public record Enchantment(String name) {
}
