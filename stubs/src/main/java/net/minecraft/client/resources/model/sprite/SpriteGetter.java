// Stand-in for the game.
package net.minecraft.client.resources.model.sprite;

public interface SpriteGetter {
    Object get(SpriteId sprite);
}
