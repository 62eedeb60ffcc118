// Stand-in for the game.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.entity.projectile.arrow.*;
import net.minecraft.world.level.*;

/**
 * Unlike the game, using never throws it.
 */
public class TridentItem extends Item implements ProjectileItem {
    public TridentItem() { super(1); }

    @Override
    public Projectile asProjectile(Level level, Position pos, ItemStack stack, Direction direction) {
        return new ThrownTrident(level, pos.x(), pos.y(), pos.z(), stack.copyWithCount(1));
    }
}
