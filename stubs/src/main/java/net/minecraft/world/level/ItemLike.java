// Stand-in for the game (not the real one): net.minecraft.world.level.ItemLike, only what the mod and its jobs use.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
    Item asItem();
}
