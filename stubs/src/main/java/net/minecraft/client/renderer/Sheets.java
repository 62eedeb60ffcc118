// Stand-in for the game.
package net.minecraft.client.renderer;

import net.minecraft.client.resources.model.sprite.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;

public class Sheets {
    public static final SpriteId BANNER_BASE = new SpriteId("banner_patterns", "entity/banner/base");

    public static SpriteId getBannerSprite(Holder<BannerPattern> pattern) {
        return new SpriteId("banner_patterns", "entity/banner/" + pattern.value().assetId());
    }
}
