// Stand-in for the game (not the real one): net.minecraft.world.item.DyeItem, only what the mod and its jobs use.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponents;

public class DyeItem extends Item {
    public DyeItem(DyeColor color) { component(DataComponents.DYE, color); }
}
