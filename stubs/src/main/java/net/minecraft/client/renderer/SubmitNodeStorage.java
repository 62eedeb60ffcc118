// Stand-in for the game.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;

import java.util.*;

import net.minecraft.client.model.*;
import net.minecraft.client.resources.model.sprite.*;

/** Keeps what renderers submit, in order, where a test can read it; nothing is drawn. */
public class SubmitNodeStorage implements SubmitNodeCollector {
    public record Submitted(int order, String what, int color, SpriteId sprite) {}

    public final List<Submitted> submitted = new ArrayList<>();

    @Override
    public OrderedSubmitNodeCollector order(int order) { return collector(order); }

    @Override
    public <S> void submitModel(Model<? super S> model, S state, PoseStack poseStack, int lightCoords, int overlayCoords, int tintedColor,
            SpriteId sprite, SpriteGetter sprites, int outlineColor) {
        collector(0).submitModel(model, state, poseStack, lightCoords, overlayCoords, tintedColor, sprite, sprites, outlineColor);
    }

    @Override
    public void submitText(String text, PoseStack poseStack, int lightCoords) { collector(0).submitText(text, poseStack, lightCoords); }

    private OrderedSubmitNodeCollector collector(int order) {
        return new OrderedSubmitNodeCollector() {
            public <S> void submitModel(Model<? super S> model, S state, PoseStack poseStack, int light, int overlay, int color,
                    SpriteId sprite, SpriteGetter sprites, int outline) {
                // Only the order, the model's string form, the tint and the sprite are kept, and
                // pose, light, overlay and outline are dropped; the game's storage keeps all of
                // them so it can draw the node.
                submitted.add(new Submitted(order, model.toString(), color, sprite));
            }

            public void submitText(String text, PoseStack poseStack, int light) { submitted.add(new Submitted(order, "text:" + text, -1, null)); }
        };
    }
}
