/*
 * Gives each banner block entity a saved hidden flag that PhantomHiddenAccess reads and writes.
 * The flag is written to saved data and to the update tag only when it is true. On load it is read
 * back with false as the default. BannerRendererMixin copies it into the render state, where it
 * decides how the banner is drawn.
 */
package com.evlanex.core.mixin;

import com.evlanex.core.util.PhantomHiddenAccess;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BannerBlockEntity;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(BannerBlockEntity.class)
public class BannerBlockEntityHiddenMixin implements PhantomHiddenAccess {

    /**
     * Starts false, so a new banner is not hidden until evlanex$setHidden(true) is called.
     */
    @Unique private boolean evlanex$hidden = false;

    @Override
    public boolean evlanex$isHidden() {
        return evlanex$hidden;
    }

    @Override
    public void evlanex$setHidden(boolean hidden) {
        this.evlanex$hidden = hidden;
    }

    @Inject(method = "saveAdditional", at = @At("TAIL"))
    private void evlanex$saveHidden(ValueOutput output, CallbackInfo ci) {
        if (evlanex$hidden) output.putBoolean("evlanex_hidden", true);
    }

    @Inject(method = "loadAdditional", at = @At("TAIL"))
    private void evlanex$loadHidden(ValueInput input, CallbackInfo ci) {
        boolean prev = evlanex$hidden;
        // Runs after vanilla loading. A tag without the key resets the flag to false instead of
        // keeping the old value, which matters when a tag is loaded into an entity that already
        // exists.
        evlanex$hidden = input.getBooleanOr("evlanex_hidden", false);
        System.out.println("[EvlanexCore] BannerBE.loadAdditional: evlanex_hidden=" + evlanex$hidden + " (was " + prev + ")");
    }

    @Inject(method = "getUpdateTag", at = @At("TAIL"))
    private void evlanex$addHiddenToUpdateTag(
            HolderLookup.Provider registries, CallbackInfoReturnable<CompoundTag> cir) {
        if (evlanex$hidden) {
            // The tag the vanilla method built is changed in place, so the key goes out with that
            // tag.
            CompoundTag tag = cir.getReturnValue();
            tag.putBoolean("evlanex_hidden", true);
            System.out.println("[EvlanexCore] BannerBE.getUpdateTag: wrote evlanex_hidden=true");
        }
    }
}
