// Stand-in for the game.
package net.minecraft.world.entity.projectile;

import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

/** Flies by its motion; each tick it hits the first living entity whose block it reaches. */
public abstract class Projectile extends Entity {
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }

    public Entity getOwner() { return owner; }
    public void setOwner(Entity owner) { this.owner = owner; }

    /** Sets the motion along (x, y, z) at the given speed, spread by the inaccuracy. */
    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 dir = new Vec3(x, y, z).normalize();
        double spread = 0.0075 * inaccuracy;
        var random = level().getRandom();
        setDeltaMovement(new Vec3(dir.x + random.nextGaussian() * spread, dir.y + random.nextGaussian() * spread,
                dir.z + random.nextGaussian() * spread).scale(velocity));
    }

    public static <T extends Projectile> T spawnProjectileUsingShoot(T projectile, ServerLevel level, ItemStack stack,
            double x, double y, double z, float velocity, float inaccuracy) {
        projectile.shoot(x, y, z, velocity, inaccuracy);
        level.addFreshEntity(projectile);
        return projectile;
    }

    @Override
    public void tick() {
        super.tick();
        for (Entity e : level().getEntities()) {
            if (e != this && e != owner && e.isAlive() && !(e instanceof Projectile) && e.blockPosition().equals(blockPosition())) {
                onHitEntity(new EntityHitResult(e));
                return;
            }
        }
    }

    protected void onHitEntity(EntityHitResult result) {}
}
