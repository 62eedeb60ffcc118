// Stand-in for the game.
package net.minecraft.core.dispenser;

import net.minecraft.core.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

/** Throws one item out of the dispenser, then plays the dispense sound. */
public class DefaultDispenseItemBehavior implements DispenseItemBehavior {
    @Override
    public final ItemStack dispense(BlockSource source, ItemStack stack) {
        ItemStack result = execute(source, stack);
        playSound(source);
        return result;
    }

    protected ItemStack execute(BlockSource source, ItemStack stack) {
        Direction d = source.state().getValue(DispenserBlock.FACING);
        Position p = DispenserBlock.getDispensePosition(source);
        ItemEntity item = new ItemEntity(source.level(), p.x(), p.y(), p.z(), stack.split(1));
        // The speed is fixed at 0.3 along the facing plus 0.2 upward, with no random spread; the
        // game randomises both.
        item.setDeltaMovement(d.getStepX() * 0.3, d.getStepY() * 0.3 + 0.2, d.getStepZ() * 0.3);
        source.level().addFreshEntity(item);
        return stack;
    }

    protected void playSound(BlockSource source) { source.level().levelEvent(1000, source.pos(), 0); }
}
