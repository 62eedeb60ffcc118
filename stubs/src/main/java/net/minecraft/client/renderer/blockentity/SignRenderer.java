// Stand-in for the game.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.*;
import com.mojang.math.*;

import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.state.*;
import net.minecraft.client.renderer.feature.*;
import net.minecraft.client.renderer.state.level.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.client.resources.model.sprite.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.phys.*;

/** Submits a sign: its board, then its text. */
public class SignRenderer {
    private final Model<Float> signModel = new Model<>("sign");
    private final SpriteGetter sprites;

    public SignRenderer(SpriteGetter sprites) { this.sprites = sprites; }

    public void extractRenderState(SignBlockEntity be, SignRenderState state, float partialTick, Vec3 cameraPos,
            ModelFeatureRenderer.CrumblingOverlay crumbling) {
        state.blockPos = be.getBlockPos();
        state.transformation = new Transformation(be.getBlockPos().getX() + 0.5, be.getBlockPos().getY(), be.getBlockPos().getZ() + 0.5, 0);
        state.text = be.getText();
    }

    public void submit(SignRenderState state, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState camera) {
        poseStack.pushPose();
        poseStack.mulPose(state.transformation);
        submitSign(state, poseStack, collector);
        collector.submitText(state.text, poseStack, state.lightCoords);
        poseStack.popPose();
    }

    private void submitSign(SignRenderState state, PoseStack poseStack, SubmitNodeCollector collector) {
        // The board is given the banner base sprite, whereas the game draws each sign with its
        // wood type's texture.
        collector.submitModel(signModel, 0.0F, poseStack, state.lightCoords, OverlayTexture.NO_OVERLAY, -1, Sheets.BANNER_BASE, sprites, 0);
    }
}
