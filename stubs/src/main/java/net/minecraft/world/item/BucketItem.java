// Stand-in for the game.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;

/** A water bucket: into a block that holds water, else into the spot in front of the clicked face. */
public class BucketItem extends Item {
    /**
     * Always water; the game's bucket item takes its fluid as an argument.
     */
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
            // No evaporation check; water placed in the nether vanishes in the game.
            level.setBlock(pos, Fluids.WATER.getSource(false).createLegacyBlock(), Block.UPDATE_ALL);
        }
        if (!context.getPlayer().isCreative()) context.getPlayer().setItemInHand(context.getHand(), new ItemStack(Items.BUCKET));
        return InteractionResult.SUCCESS;
    }
}
