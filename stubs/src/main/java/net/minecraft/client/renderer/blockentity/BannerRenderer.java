// Stand-in for the game.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.*;
import com.mojang.math.*;

import net.minecraft.client.model.object.banner.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.state.*;
import net.minecraft.client.renderer.feature.*;
import net.minecraft.client.renderer.state.level.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.client.resources.model.sprite.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.phys.*;

/** Submits a banner: its stand (pole and bar, or bar on a wall), then its flag with the base and each pattern layer. */
public class BannerRenderer {
    private final BannerModel standingModel = new BannerModel("banner_standing"), wallModel = new BannerModel("banner_wall");
    private final BannerFlagModel standingFlagModel = new BannerFlagModel("banner_flag_standing");
    private final BannerFlagModel wallFlagModel = new BannerFlagModel("banner_flag_wall");
    private final SpriteGetter sprites;

    public BannerRenderer(SpriteGetter sprites) { this.sprites = sprites; }

    public void extractRenderState(BannerBlockEntity be, BannerRenderState state, float partialTick, Vec3 cameraPos,
            ModelFeatureRenderer.CrumblingOverlay crumbling) {
        BannerBlock block = (BannerBlock) be.getBlockState().getBlock();
        state.blockPos = be.getBlockPos();
        state.transformation = new Transformation(be.getBlockPos().getX() + 0.5, be.getBlockPos().getY(), be.getBlockPos().getZ() + 0.5, 0);
        state.baseColor = block.getColor();
        state.patterns = be.getPatterns();
        state.attachmentType = block.getAttachmentType();
        // The game offsets the phase by the block position and adds partialTick before dividing by
        // 100; here the position is ignored and partialTick is added after the division.
        state.phase = ((be.getLevel() == null ? 0 : be.getLevel().getGameTime()) % 100) / 100.0F + partialTick;
    }

    public void submit(BannerRenderState state, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState camera) {
        boolean standing = state.attachmentType == BannerBlock.AttachmentType.GROUND;
        BannerFlagModel flag = standing ? standingFlagModel : wallFlagModel;
        poseStack.pushPose();
        poseStack.mulPose(state.transformation);
        collector.submitModel(standing ? standingModel : wallModel, state.phase, poseStack, state.lightCoords, OverlayTexture.NO_OVERLAY, -1, Sheets.BANNER_BASE, sprites, 0);
        collector.submitModel(flag, state.phase, poseStack, state.lightCoords, OverlayTexture.NO_OVERLAY, state.baseColor.getTextureDiffuseColor(), Sheets.BANNER_BASE, sprites, 0);
        for (int i = 0; i < Math.min(state.patterns.layers().size(), 16); i++) {
            var layer = state.patterns.layers().get(i);
            collector.order(i + 1).submitModel(flag, state.phase, poseStack, state.lightCoords, OverlayTexture.NO_OVERLAY,
                    layer.color().getTextureDiffuseColor(), Sheets.getBannerSprite(layer.pattern()), sprites, 0);
        }
        poseStack.popPose();
    }
}
