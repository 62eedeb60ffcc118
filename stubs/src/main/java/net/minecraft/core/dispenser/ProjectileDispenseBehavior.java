// Stand-in for the game.
package net.minecraft.core.dispenser;

import net.minecraft.core.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

/** Shoots the projectile that the item makes, along the dispenser's facing. */
public class ProjectileDispenseBehavior extends DefaultDispenseItemBehavior {
    private final ProjectileItem projectileItem;

    public ProjectileDispenseBehavior(Item item) {
        if (!(item instanceof ProjectileItem projectile)) throw new IllegalArgumentException(item + " not instance of ProjectileItem");
        this.projectileItem = projectile;
    }

    @Override
    protected ItemStack execute(BlockSource source, ItemStack stack) {
        Direction d = source.state().getValue(DispenserBlock.FACING);
        // Power 1.1 and spread 6.0 are fixed here; the game reads them from the item's dispense
        // config, where these are only the defaults.
        Projectile.spawnProjectileUsingShoot(projectileItem.asProjectile(source.level(), DispenserBlock.getDispensePosition(source), stack, d),
                source.level(), stack, d.getStepX(), d.getStepY(), d.getStepZ(), 1.1F, 6.0F);
        stack.shrink(1);
        return stack;
    }

    @Override
    protected void playSound(BlockSource source) { source.level().levelEvent(1002, source.pos(), 0); }
}
