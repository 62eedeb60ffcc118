/*
 * Gives banner and sign render states an in-memory hidden flag through PhantomHiddenAccess, so
 * renderers can read a value copied from the block entity. The flag is never saved.
 */
package com.evlanex.core.mixin;

import com.evlanex.core.util.PhantomHiddenAccess;

import net.minecraft.client.renderer.blockentity.state.BannerRenderState;
import net.minecraft.client.renderer.blockentity.state.SignRenderState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

/**
 * Adds evlanex_hidden to BannerRenderState and SignRenderState via PhantomHiddenAccess.
 */
@Mixin({BannerRenderState.class, SignRenderState.class})
public class BannerRenderStateMixin implements PhantomHiddenAccess {

    // Defaults to false, so a state that was never filled in reads as not hidden.
    @Unique private boolean evlanex$hidden = false;

    @Override
    public boolean evlanex$isHidden() {
        return evlanex$hidden;
    }

    @Override
    public void evlanex$setHidden(boolean hidden) {
        this.evlanex$hidden = hidden;
    }
}
