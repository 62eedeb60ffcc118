// Stand-in for the game (not the real one): net.minecraft.world.item.ItemInstance, only what the mod and its jobs use.
package net.minecraft.world.item;

public interface ItemInstance {
    Item getItem();

    default int getMaxStackSize() { return getItem().getDefaultMaxStackSize(); }
}
