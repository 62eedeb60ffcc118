// Stand-in for the game.
package net.minecraft.world.item;

import net.minecraft.core.component.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;

/** Names a mob after the tag's own name; the mob then stays. */
public class NameTagItem extends Item {
    @Override
    public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        Component name = stack.get(DataComponents.CUSTOM_NAME);
        if (name == null || target instanceof Player) return InteractionResult.PASS;
        target.setCustomName(name);
        if (target instanceof Mob mob) mob.setPersistenceRequired();
        stack.shrink(1);
        return InteractionResult.SUCCESS;
    }
}
