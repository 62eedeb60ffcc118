// Stand-in for the game (not the real one): net.minecraft.world.entity.ai.attributes.Attribute, only what the mod and its jobs use.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String name, double defaultValue) {
}
