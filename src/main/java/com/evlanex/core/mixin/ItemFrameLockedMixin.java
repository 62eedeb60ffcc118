/*
 * Adds a locked flag to item frames, read and written through EvlanexLockedAccess and kept in the
 * entity's save data. The key is written only when the flag is true and is read back with false as
 * the default, so a frame saved without the key loads unlocked.
 */
package com.evlanex.core.mixin;

import com.evlanex.core.util.EvlanexLockedAccess;

import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ItemFrame.class)
public class ItemFrameLockedMixin implements EvlanexLockedAccess {

    /**
     * Starts false for a new frame and changes only through evlanex$setLocked or on load.
     */
    @Unique
    private boolean evlanex$locked = false;

    @Override
    public boolean evlanex$isLocked() { return evlanex$locked; }

    @Override
    public void evlanex$setLocked(boolean locked) { this.evlanex$locked = locked; }

    @Inject(method = "addAdditionalSaveData", at = @At("TAIL"))
    private void evlanex$saveLocked(ValueOutput output, CallbackInfo ci) {
        if (evlanex$locked) output.putBoolean("evlanex_locked", true);
    }

    @Inject(method = "readAdditionalSaveData", at = @At("TAIL"))
    private void evlanex$loadLocked(ValueInput input, CallbackInfo ci) {
        // A missing key resets the flag to false instead of keeping any earlier value.
        evlanex$locked = input.getBooleanOr("evlanex_locked", false);
    }
}
