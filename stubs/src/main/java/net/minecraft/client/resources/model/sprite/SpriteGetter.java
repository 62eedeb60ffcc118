// Stand-in for the game (not the real one): net.minecraft.client.resources.model.sprite.SpriteGetter, only what the mod and its jobs use.
package net.minecraft.client.resources.model.sprite;

public interface SpriteGetter {
    Object get(SpriteId sprite);
}
