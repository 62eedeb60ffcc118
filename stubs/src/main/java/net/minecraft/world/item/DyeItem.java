// Stand-in for the game.
package net.minecraft.world.item;

import net.minecraft.core.component.*;

public class DyeItem extends Item {
    public DyeItem(DyeColor color) { component(DataComponents.DYE, color); }
}
