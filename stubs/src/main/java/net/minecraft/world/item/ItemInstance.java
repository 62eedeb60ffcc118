// Stand-in for the game.
package net.minecraft.world.item;

public interface ItemInstance {
    Item getItem();

    default int getMaxStackSize() { return getItem().getDefaultMaxStackSize(); }
}
