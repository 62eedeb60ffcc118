// Stand-in for the game (not the real one): net.minecraft.world.level.block.entity.BannerPattern, only what the mod and its jobs use.
package net.minecraft.world.level.block.entity;

public record BannerPattern(String assetId) {
}
