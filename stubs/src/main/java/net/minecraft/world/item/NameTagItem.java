// Stand-in for the game.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;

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
