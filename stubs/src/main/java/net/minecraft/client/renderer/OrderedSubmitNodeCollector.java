// Stand-in for the game.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.model.*;
import net.minecraft.client.resources.model.sprite.*;

public interface OrderedSubmitNodeCollector {
    <S> void submitModel(Model<? super S> model, S state, PoseStack poseStack, int lightCoords, int overlayCoords, int tintedColor,
            SpriteId sprite, SpriteGetter sprites, int outlineColor);

    void submitText(String text, PoseStack poseStack, int lightCoords);
}
