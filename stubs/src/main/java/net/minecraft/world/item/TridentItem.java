// Stand-in for the game.
package net.minecraft.world.item;

import net.minecraft.core.Direction;
import net.minecraft.core.Position;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.arrow.ThrownTrident;
import net.minecraft.world.level.Level;

public class TridentItem extends Item implements ProjectileItem {
    public TridentItem() { super(1); }

    @Override
    public Projectile asProjectile(Level level, Position pos, ItemStack stack, Direction direction) {
        return new ThrownTrident(level, pos.x(), pos.y(), pos.z(), stack.copyWithCount(1));
    }
}
