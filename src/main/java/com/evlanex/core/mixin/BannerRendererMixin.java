/*
 * Draws only the cloth of a banner whose hidden flag is set. extractRenderState copies the flag
 * from the block entity into the render state, and submit relies on that copy. If the flag is
 * false, submit lets vanilla draw as usual. If it is true, submit cancels vanilla and submits the
 * flag model itself: the base colour at order 0, then up to 16 pattern layers at orders 1 to 16.
 * The shadowed fields give access to the renderer's two flag models and its sprite getter.
 */
package com.evlanex.core.mixin;

import com.evlanex.core.util.PhantomHiddenAccess;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.minecraft.client.model.object.banner.BannerFlagModel;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.BannerRenderer;
import net.minecraft.client.renderer.blockentity.state.BannerRenderState;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.sprite.SpriteGetter;
import net.minecraft.client.resources.model.sprite.SpriteId;
import net.minecraft.world.level.block.BannerBlock;
import net.minecraft.world.level.block.entity.BannerBlockEntity;
import net.minecraft.world.level.block.entity.BannerPatternLayers;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Hides the structural (pole) parts of hidden banners: the normal submit()
 * is cancelled and only the flag model with its base cloth and pattern layers is submitted.
 */
@Mixin(BannerRenderer.class)
public class BannerRendererMixin {

    /**
     * Chosen only when attachmentType is GROUND.
     */
    @Shadow @Final private BannerFlagModel standingFlagModel;
    /**
     * Used for every attachment type other than GROUND.
     */
    @Shadow @Final private BannerFlagModel wallFlagModel;
    @Shadow @Final private SpriteGetter sprites;

    /**
     * Copy the evlanex_hidden flag from the BE to the render state in
     * extractRenderState().
     */
    @Inject(method = "extractRenderState("
            + "Lnet/minecraft/world/level/block/entity/BannerBlockEntity;"
            + "Lnet/minecraft/client/renderer/blockentity/state/BannerRenderState;"
            + "FLnet/minecraft/world/phys/Vec3;"
            + "Lnet/minecraft/client/renderer/feature/ModelFeatureRenderer$CrumblingOverlay;)V",
            at = @At("TAIL"))
    private void evlanex$extractHiddenFlag(
            BannerBlockEntity blockEntity, BannerRenderState renderState,
            float partialTick, Vec3 cameraPos,
            ModelFeatureRenderer.CrumblingOverlay crumbling, CallbackInfo ci) {
        // Both checks pass only when the PhantomHiddenAccess mixins are applied to both types;
        // otherwise the render state keeps its default of false.
        if (blockEntity instanceof PhantomHiddenAccess src
                && renderState instanceof PhantomHiddenAccess dst) {
            dst.evlanex$setHidden(src.evlanex$isHidden());
        }
    }

    /**
     * Cancel the normal submit() for hidden banners and instead call
     * submitModel() only for the flag model. This suppresses the pole.
     */
    @Inject(method = "submit("
            + "Lnet/minecraft/client/renderer/blockentity/state/BannerRenderState;"
            + "Lcom/mojang/blaze3d/vertex/PoseStack;"
            + "Lnet/minecraft/client/renderer/SubmitNodeCollector;"
            + "Lnet/minecraft/client/renderer/state/level/CameraRenderState;)V",
            at = @At("HEAD"), cancellable = true)
    private void evlanex$skipStructuralParts(
            BannerRenderState state, PoseStack poseStack,
            SubmitNodeCollector collector, CameraRenderState cameraState,
            CallbackInfo ci) {
        // Banners that are not hidden, and states without the mixin, go on to the vanilla submit
        // unchanged.
        if (!(state instanceof PhantomHiddenAccess access) || !access.evlanex$isHidden()) return;

        System.out.println("[EvlanexCore] BannerRenderer.submit: CANCELLING for hidden banner");
        // Cancelling at HEAD skips the whole vanilla body, so every draw for this banner must
        // happen below.
        ci.cancel();

        // Any attachment other than GROUND, for example a wall banner, uses the wall flag model.
        BannerFlagModel flagModel = state.attachmentType == BannerBlock.AttachmentType.GROUND
                ? this.standingFlagModel
                : this.wallFlagModel;

        // The push comes before the transformation so that the pop at the end gives the caller
        // back its pose stack unchanged.
        poseStack.pushPose();
        poseStack.mulPose(state.transformation);
        // The cloth in the banner's base colour goes first, at order 0, under every layer.
        collector.order(0).submitModel(
                flagModel, state.phase, poseStack,
                state.lightCoords, OverlayTexture.NO_OVERLAY,
                state.baseColor.getTextureDiffuseColor(), Sheets.BANNER_BASE, this.sprites, 0);
        List<BannerPatternLayers.Layer> layers =
                state.patterns.layers();
        // Draws at most 16 layers. A banner with 20 layers submits the base plus layers 0 to 15,
        // at orders 0 to 16.
        int limit = Math.min(layers.size(), 16);
        for (int i = 0; i < limit; i++) {
            var layer = layers.get(i);
            // A layer with no sprite is skipped, but i still advances, so each order number stays
            // tied to its layer index rather than being packed together.
            SpriteId spriteId = Sheets.getBannerSprite(layer.pattern());
            if (spriteId != null) {
                int color = layer.color().getTextureDiffuseColor();
                collector.order(i + 1).submitModel(
                        flagModel, state.phase, poseStack,
                        state.lightCoords, OverlayTexture.NO_OVERLAY,
                        color, spriteId, this.sprites, 0);
            }
        }
        poseStack.popPose();
    }
}
