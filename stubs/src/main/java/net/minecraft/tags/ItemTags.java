// Stand-in for the game.
package net.minecraft.tags;

import net.minecraft.world.item.*;

public class ItemTags {
    public static final TagKey<Item> CAULDRON_CAN_REMOVE_DYE = new TagKey<>("cauldron_can_remove_dye");
}
