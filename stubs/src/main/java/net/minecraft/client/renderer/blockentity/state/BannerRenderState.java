// Stand-in for the game.
package net.minecraft.client.renderer.blockentity.state;

import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;

public class BannerRenderState extends BlockEntityRenderState {
    public DyeColor baseColor = DyeColor.WHITE;
    public BannerPatternLayers patterns = BannerPatternLayers.EMPTY;
    public float phase;
    public BannerBlock.AttachmentType attachmentType = BannerBlock.AttachmentType.GROUND;
}
