// Stand-in for the game.
package net.minecraft.world.entity.animal.cow;

import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

/** Milked with a bucket by a player, unless it is a baby. */
public abstract class AbstractCow extends Animal {
    protected AbstractCow(EntityType<? extends AbstractCow> type, Level level) { super(type, level); }

    @Override
    protected InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack held = player.getItemInHand(hand);
        if (!held.is(Items.BUCKET) || isBaby()) return InteractionResult.PASS;
        if (!player.isCreative()) held.shrink(1);
        // Milk goes to the inventory; the game fills the hand when one bucket was held.
        player.addItem(new ItemStack(Items.MILK_BUCKET));
        return InteractionResult.SUCCESS;
    }
}
