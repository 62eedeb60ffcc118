// Stand-in for the game.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;

public class DamageSources {
    /**
     * Plain type names replace the game's registered damage types.
     */
    public DamageSource inFire() { return new DamageSource("in_fire", null, null); }
    public DamageSource thrown(Entity projectile, Entity owner) { return new DamageSource("thrown", projectile, owner); }
    public DamageSource trident(Entity trident, Entity owner) { return new DamageSource("trident", trident, owner); }
    public DamageSource playerAttack(Player player) { return new DamageSource("player", player, player); }
}
