// Stand-in for the game (not the real one): net.minecraft.client.resources.model.sprite.SpriteId, only what the mod and its jobs use.
package net.minecraft.client.resources.model.sprite;

public record SpriteId(String atlas, String texture) {
}
