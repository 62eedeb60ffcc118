// Stand-in for the game (not the real one): net.minecraft.core.dispenser.DispenseItemBehavior, only what the mod and its jobs use.
package net.minecraft.core.dispenser;

import net.minecraft.world.item.ItemStack;

public interface DispenseItemBehavior {
    ItemStack dispense(BlockSource source, ItemStack stack);
}
