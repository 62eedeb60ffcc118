// Stand-in for the game.
package net.minecraft.client.resources.model.sprite;

public record SpriteId(String atlas, String texture) {
}
