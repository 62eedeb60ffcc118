// Stand-in for the game.
package net.minecraft.world.item;

import java.lang.reflect.*;

import net.minecraft.core.component.*;
import net.minecraft.world.level.block.*;

public class Items {
    public static final Item AIR = new Item();
    public static final Item SHEARS = new Item(1);
    public static final Item BUCKET = new Item(16);
    public static final Item WATER_BUCKET = new BucketItem();
    public static final Item MILK_BUCKET = new Item(1);
    public static final Item BONE_MEAL = new BoneMealItem();
    public static final Item TRIDENT = new TridentItem();
    /**
     * Plain items here, so using an ender pearl or snowball does nothing; the game throws them.
     */
    public static final Item ENDER_PEARL = new Item(16);
    public static final Item SNOWBALL = new Item(16);
    /**
     * Bottles and potions are plain too: they neither fill nor drink as in the game.
     */
    public static final Item GLASS_BOTTLE = new Item();
    public static final Item POTION = new Item(1);
    public static final Item ARROW = new Item();
    public static final Item TIPPED_ARROW = new Item();
    public static final Item MAP = new Item();
    public static final Item FILLED_MAP = new Item();
    public static final Item HONEYCOMB = new Item();
    public static final Item PHANTOM_MEMBRANE = new Item();
    public static final Item NAME_TAG = new NameTagItem();
    public static final Item ITEM_FRAME = new Item();
    public static final Item DIAMOND_SWORD = new Item(1);
    public static final Item DIAMOND_PICKAXE = new Item(1);
    public static final Item LEATHER_CHESTPLATE = new Item(1);
    public static final Item RED_DYE = new DyeItem(DyeColor.RED);
    public static final Item BLUE_DYE = new DyeItem(DyeColor.BLUE);
    public static final Item CAKE = Blocks.CAKE.asItem();

    static {
        net.minecraft.tags.ItemTags.CAULDRON_CAN_REMOVE_DYE.add(LEATHER_CHESTPLATE);
    }

    /** The constant's name in lower case, or the block's id for a block item. */
    static String nameOf(Item item) {
        if (item instanceof BlockItem b) return String.valueOf(net.minecraft.core.registries.BuiltInRegistries.BLOCK.getKey(b.getBlock()));
        for (Field f : Items.class.getFields()) {
            try {
                if (f.get(null) == item) return f.getName().toLowerCase();
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return "item";
    }
}
