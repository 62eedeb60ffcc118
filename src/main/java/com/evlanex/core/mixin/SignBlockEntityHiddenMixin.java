/*
 * Adds a per-sign boolean, reached through PhantomHiddenAccess. The key evlanex_hidden is written
 * to saved data and to the update tag only when the flag is true, and it is read back with false
 * as the default. On the client, each load also asks for the sign's position to be redrawn, so the
 * new value shows.
 */
package com.evlanex.core.mixin;

import com.evlanex.core.util.PhantomHiddenAccess;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Adds a "hidden" flag to SignBlockEntity, saved with the block entity and included
 * in its update tag.
 */
@Mixin(SignBlockEntity.class)
public class SignBlockEntityHiddenMixin implements PhantomHiddenAccess {

    @Unique
    private boolean evlanex$hidden = false;

    @Override
    public boolean evlanex$isHidden() { return evlanex$hidden; }

    @Override
    public void evlanex$setHidden(boolean hidden) { this.evlanex$hidden = hidden; }

    /** Persist hidden state to world NBT. */
    @Inject(method = "saveAdditional", at = @At("TAIL"))
    private void evlanex$saveHidden(ValueOutput output, CallbackInfo ci) {
        // Leaving the key out when the flag is false gives the same result on load, where a
        // missing key reads as false.
        if (evlanex$hidden) {
            output.putBoolean("evlanex_hidden", true);
        }
    }

    /**
     * Reads the hidden state. On the client, also calls {@code sendBlockUpdated}
     * so the change is picked up by rendering.
     */
    @Inject(method = "loadAdditional", at = @At("TAIL"))
    private void evlanex$loadHidden(ValueInput input, CallbackInfo ci) {
        boolean prev = evlanex$hidden;
        // Because a missing key yields false, an update tag without the key clears a flag that was
        // set earlier.
        evlanex$hidden = input.getBooleanOr("evlanex_hidden", false);
        System.out.println("[EvlanexCore] SignBE.loadAdditional: evlanex_hidden=" + evlanex$hidden
                + " (was " + prev + ")");
        SignBlockEntity self = (SignBlockEntity)(Object)this;
        Level level = self.getLevel();
        // getLevel can be null while data is loaded before the entity is placed in a level. The
        // server skips this step.
        if (level != null && level.isClientSide()) {
            BlockPos pos = self.getBlockPos();
            BlockState state = level.getBlockState(pos);
            // The old and new state are the same, since only sign data changed. The call just asks
            // for the position to be redrawn.
            level.sendBlockUpdated(pos, state, state, 0);
        }
    }

    /** Include hidden state explicitly in the update tag. */
    @Inject(method = "getUpdateTag", at = @At("TAIL"))
    private void evlanex$addHiddenToUpdateTag(HolderLookup.Provider registries, CallbackInfoReturnable<CompoundTag> cir) {
        if (evlanex$hidden) {
            // The flag is added to the tag the vanilla method already built, which is the object
            // returned to its caller.
            cir.getReturnValue().putBoolean("evlanex_hidden", true);
            System.out.println("[EvlanexCore] SignBE.getUpdateTag: wrote evlanex_hidden=true");
        }
    }
}
