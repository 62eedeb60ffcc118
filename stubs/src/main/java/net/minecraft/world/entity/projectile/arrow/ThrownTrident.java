// Stand-in for the game.
package net.minecraft.world.entity.projectile.arrow;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

/** Deals 8 to what it hits, then stops. */
public class ThrownTrident extends Projectile {
    private ItemStack weapon = new ItemStack(Items.TRIDENT);

    public ThrownTrident(EntityType<? extends ThrownTrident> type, Level level) { super(type, level); }

    public ThrownTrident(Level level, double x, double y, double z, ItemStack weapon) {
        this(net.minecraft.world.entity.EntityTypes.TRIDENT, level);
        setPos(x, y, z);
        this.weapon = weapon.copy();
    }

    public ItemStack getWeaponItem() { return weapon; }

    @Override
    public void tick() { super.tick(); }

    @Override
    protected void onHitEntity(EntityHitResult result) {
        result.getEntity().hurt(damageSources().trident(this, getOwner()), 8.0F);
        // Scales all axes by -0.01; the game uses -0.1 for y.
        setDeltaMovement(getDeltaMovement().scale(-0.01));
    }
}
