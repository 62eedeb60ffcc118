// Stand-in for the game.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlockContainer;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;

/** A water bucket: into a block that holds water, else into the spot in front of the clicked face. */
public class BucketItem extends Item {
    public BucketItem() { super(1); }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        BlockPos pos = context.getClickedPos();
        BlockState state = level.getBlockState(pos);
        if (state.getBlock() instanceof LiquidBlockContainer container) {
            if (!container.canPlaceLiquid(context.getPlayer(), level, pos, state, Fluids.WATER)) return InteractionResult.FAIL;
            container.placeLiquid(level, pos, state, Fluids.WATER.getSource(false));
        } else {
            pos = pos.relative(context.getClickedFace());
            if (!level.getBlockState(pos).canBeReplaced()) return InteractionResult.FAIL;
            level.setBlock(pos, Fluids.WATER.getSource(false).createLegacyBlock(), Block.UPDATE_ALL);
        }
        if (!context.getPlayer().isCreative()) context.getPlayer().setItemInHand(context.getHand(), new ItemStack(Items.BUCKET));
        return InteractionResult.SUCCESS;
    }
}
