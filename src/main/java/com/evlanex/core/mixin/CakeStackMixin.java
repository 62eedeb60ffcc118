package com.evlanex.core.mixin;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.CakeBlock;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Allows cake items to stack to 64 in the inventory.
 */
@Mixin(ItemInstance.class)
public interface CakeStackMixin {

    /**
     * Override getMaxStackSize() to return 64 for any BlockItem wrapping a CakeBlock.
     */
    @Inject(method = "getMaxStackSize", at = @At("HEAD"), cancellable = true)
    private void evlanex$cakeMaxStack(CallbackInfoReturnable<Integer> cir) {
        // Only ItemStack instances are affected
        if ((Object) this instanceof ItemStack stack) {
            Item item = stack.getItem();
            // This also matches subclasses of CakeBlock. Returning at HEAD replaces whatever max
            // stack size the stack would otherwise report, so any BlockItem whose block is a
            // CakeBlock stacks to 64.
            if (item instanceof BlockItem bi && bi.getBlock() instanceof CakeBlock) {
                cir.setReturnValue(64);
            }
        }
    }
}
