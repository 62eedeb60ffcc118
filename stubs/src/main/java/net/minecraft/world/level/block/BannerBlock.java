// Stand-in for the game.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class BannerBlock extends Block implements EntityBlock {
    private final DyeColor color;
    private final AttachmentType attachment;

    public BannerBlock(DyeColor color, AttachmentType attachment) {
        super(Properties.of().noCollision());
        this.color = color;
        this.attachment = attachment;
    }

    public DyeColor getColor() { return color; }
    public AttachmentType getAttachmentType() { return attachment; }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new BannerBlockEntity(pos, state); }

    public enum AttachmentType {
        GROUND, WALL
    }
}
