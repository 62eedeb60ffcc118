// Stand-in for the game.
package net.minecraft.world.entity.animal.sheep;

import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

/** Sheared with shears when grown and not yet shorn: it drops white wool. */
public class Sheep extends Animal {
    private boolean sheared;

    public Sheep(EntityType<? extends Sheep> type, Level level) { super(type, level); }

    public boolean isSheared() { return sheared; }
    public boolean readyForShearing() { return isAlive() && !sheared && !isBaby(); }

    @Override
    protected InteractionResult mobInteract(Player player, InteractionHand hand) {
        if (!player.getItemInHand(hand).is(Items.SHEARS) || !readyForShearing()) return InteractionResult.PASS;
        sheared = true;
        // Always white, shears undamaged; the game drops the sheep's colour and wears the shears.
        Block.popResource(level(), blockPosition(), new ItemStack(Blocks.WHITE_WOOL, 1 + level().getRandom().nextInt(3)));
        return InteractionResult.SUCCESS;
    }
}
