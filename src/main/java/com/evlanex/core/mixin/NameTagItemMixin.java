package com.evlanex.core.mixin;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.NameTagItem;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * A name tag named "Silent" silences the mob, hides its name and makes it persistent.
 */
@Mixin(NameTagItem.class)
public class NameTagItemMixin {

    // Entity tag so we can reverse the effect when the tag changes; it is saved with the mob
    private static final String SILENCED_TAG = "evlanex_silenced";

    /**
     * Runs before vanilla name tag handling. Only the "Silent" branch sets a return value, which
     * cancels vanilla naming; any other name falls through to normal vanilla naming.
     */
    @Inject(method = "interactLivingEntity", at = @At("HEAD"), cancellable = true)
    private void evlanex$onNameTagUse(
            ItemStack stack, Player player, LivingEntity target,
            InteractionHand hand,
            CallbackInfoReturnable<InteractionResult> cir) {

        // Client side returns early and vanilla handling runs there as usual.
        if (player.level().isClientSide()) return;

        // Only Mob targets are handled; other living entities go straight to vanilla naming.
        if (!(target instanceof Mob mob)) return;

        // Exact, case-sensitive match on the displayed name, so "silent" does not count.
        String name = stack.getHoverName().getString();

        if ("Silent".equals(name)) {
            // Make the mob persist and suppress the name tag render
            mob.setSilent(true);
            // Clears any existing custom name, so the "Silent" text itself is never applied.
            mob.setCustomName(null);
            mob.setCustomNameVisible(false);
            mob.setPersistenceRequired(); // prevents despawn
            // Also need to clear any nametag-distance attribute
            AttributeInstance nameTagAttr = mob.getAttribute(Attributes.NAME_TAG_DISTANCE);
            if (nameTagAttr != null) {
                nameTagAttr.setBaseValue(0.0);
            }
            // The tag is saved with the mob, so the else branch can restore it after a restart too.
            mob.addTag(SILENCED_TAG);

            // Creative players keep the tag; others use one up.
            if (!player.isCreative()) {
                stack.shrink(1);
            }
            cir.setReturnValue(InteractionResult.SUCCESS);
        } else {
            // Different name applied — undo the silencing if it was silenced
            if (mob.removeTag(SILENCED_TAG)) {
                // Restores sound and resets the name tag distance base to 64.0, whatever it was
                // before silencing.
                mob.setSilent(false);
                AttributeInstance nameTagAttr = mob.getAttribute(Attributes.NAME_TAG_DISTANCE);
                if (nameTagAttr != null) {
                    nameTagAttr.setBaseValue(64.0);
                }
            }
        }
    }
}
