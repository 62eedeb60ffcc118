// Stand-in for the game.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class BoneMealItem extends Item {
    @Override
    public InteractionResult useOn(UseOnContext context) {
        BlockPos pos = context.getClickedPos();
        if (!growCrop(context.getItemInHand(), context.getLevel(), pos)) return InteractionResult.PASS;
        context.getLevel().levelEvent(1505, pos, 15);
        return InteractionResult.SUCCESS;
    }

    /** A crop not yet grown grows and one bone meal is used. */
    public static boolean growCrop(ItemStack stack, Level level, BlockPos pos) {
        BlockState state = level.getBlockState(pos);
        // Only crops here; the game accepts any bonemealable block and may roll for success.
        if (!(state.getBlock() instanceof CropBlock crop) || crop.isMaxAge(state)) return false;
        if (!level.isClientSide()) {
            crop.growCrops(level, pos, state);
            stack.shrink(1);
        }
        return true;
    }
}
