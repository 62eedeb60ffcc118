// Stand-in for the game.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

/** Places its block where the player clicks, if that spot can be replaced and the block can stand there. */
public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block) {
        super(block instanceof net.minecraft.world.level.block.CakeBlock ? 1 : 64);
        this.block = block;
    }

    public Block getBlock() { return block; }

    @Override
    public InteractionResult useOn(UseOnContext context) { return place(new BlockPlaceContext(context)); }

    public InteractionResult place(BlockPlaceContext context) {
        Level level = context.getLevel();
        // Entities standing in the spot do not block placement here, unlike the game.
        if (!level.getBlockState(context.getClickedPos()).canBeReplaced()) return InteractionResult.FAIL;
        BlockState state = block.getStateForPlacement(context);
        if (state == null || !state.canSurvive(level, context.getClickedPos())) return InteractionResult.FAIL;
        level.setBlock(context.getClickedPos(), state, Block.UPDATE_ALL);
        block.setPlacedBy(level, context.getClickedPos(), state, context.getPlayer(), context.getItemInHand());
        // Volume and pitch are fixed at 1; the game derives them from the sound type.
        level.playSound(null, context.getClickedPos(), state.getSoundType().getPlaceSound(), net.minecraft.sounds.SoundSource.BLOCKS, 1, 1);
        if (context.getPlayer() == null || !context.getPlayer().isCreative()) context.getItemInHand().shrink(1);
        return InteractionResult.SUCCESS;
    }
}
