/*
 * Hides a sign's board in two steps. While the renderer extracts its state, the hidden flag is
 * copied from the block entity onto the render state; when the board is later submitted, a set
 * flag cancels that submission. The text is submitted apart from the board, so a hidden sign still
 * shows its words.
 */
package com.evlanex.core.mixin;

import com.evlanex.core.util.PhantomHiddenAccess;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.SignRenderer;
import net.minecraft.client.renderer.blockentity.state.SignRenderState;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Draws a hidden sign without its board: only its text is submitted.
 */
@Mixin(SignRenderer.class)
public class SignRendererMixin {

    /**
     * Copies the flag from the block entity to the render state, as for banners.
     */
    @Inject(method = "extractRenderState", at = @At("TAIL"))
    private void evlanex$extractHiddenFlag(SignBlockEntity blockEntity, SignRenderState renderState, float partialTick,
            Vec3 cameraPos, ModelFeatureRenderer.CrumblingOverlay crumbling, CallbackInfo ci) {
        // Both sides must carry the flag. The value is copied whether true or false, so a render
        // state filled again never keeps the flag of an earlier extraction.
        if (blockEntity instanceof PhantomHiddenAccess src && renderState instanceof PhantomHiddenAccess dst) {
            dst.evlanex$setHidden(src.evlanex$isHidden());
        }
    }

    @Inject(method = "submitSign", at = @At("HEAD"), cancellable = true)
    private void evlanex$skipBoard(SignRenderState state, PoseStack poseStack, SubmitNodeCollector collector, CallbackInfo ci) {
        if (state instanceof PhantomHiddenAccess access && access.evlanex$isHidden()) ci.cancel();
    }
}
