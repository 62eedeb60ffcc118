// Stand-in for the game.
package net.minecraft.world.entity.decoration;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.storage.*;

/** Holds one item: a use puts one in or turns it, an attack takes it out or breaks the frame. */
public class ItemFrame extends Entity {
    private ItemStack item = ItemStack.EMPTY;
    private int rotation;

    public ItemFrame(EntityType<? extends ItemFrame> type, Level level) { super(type, level); }

    public ItemStack getItem() { return item; }
    public int getRotation() { return rotation; }

    public void setItem(ItemStack stack) {
        item = stack;
        rotation = 0;
    }

    @Override
    public InteractionResult interact(Player player, InteractionHand hand) {
        ItemStack held = player.getItemInHand(hand);
        if (item.isEmpty()) {
            if (held.isEmpty()) return InteractionResult.PASS;
            setItem(held.copyWithCount(1));
            if (!player.isCreative()) held.shrink(1);
        } else {
            rotation = (rotation + 1) % 8;
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        // Unlike the game, the attacker and damage type are ignored: a creative player's hit still
        // drops the item, and an explosion takes only the item instead of breaking the frame.
        BlockPos pos = blockPosition();
        if (!item.isEmpty()) {
            Block.popResource(level(), pos, item);
            setItem(ItemStack.EMPTY);
        } else {
            Block.popResource(level(), pos, new ItemStack(Items.ITEM_FRAME));
            discard();
        }
        return true;
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput output) {
        output.store("Item", item.copy());
        output.putInt("ItemRotation", rotation);
    }

    @Override
    protected void readAdditionalSaveData(ValueInput input) {
        item = input.read("Item") instanceof ItemStack saved ? saved.copy() : ItemStack.EMPTY;
        rotation = input.getIntOr("ItemRotation", 0);
    }
}
