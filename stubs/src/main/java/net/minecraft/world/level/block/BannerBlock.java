// Stand-in for the game.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.entity.BannerBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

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
