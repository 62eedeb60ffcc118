// Stand-in for the game.
package net.minecraft.server.level;

import net.fabricmc.fabric.api.event.player.*;
import net.minecraft.server.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.phys.*;

public class ServerPlayer extends Player {
    public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode(this);
    private final MinecraftServer server;

    public ServerPlayer(MinecraftServer server, ServerLevel level) {
        super(level);
        this.server = server;
    }

    public MinecraftServer getServer() { return server; }

    @Override
    public ServerLevel level() { return (ServerLevel) super.level(); }

    /**
     * A use on an entity, as the client sends it: an aimed use, which no entity here takes, then a plain one; the
     * Fabric callback hears both. Then the entity's own interaction, then the held item's.
     */
    public InteractionResult interactOn(Entity entity, InteractionHand hand) {
        InteractionResult result = UseEntityCallback.EVENT.invoker().interact(this, level(), hand, entity, new EntityHitResult(entity));
        if (result != InteractionResult.PASS) return result;
        result = UseEntityCallback.EVENT.invoker().interact(this, level(), hand, entity, null);
        if (result != InteractionResult.PASS) return result;
        result = entity.interact(this, hand);
        if (result.consumesAction() || !(entity instanceof LivingEntity living)) return result;
        return getItemInHand(hand).interactLivingEntity(this, living, hand);
    }

    /** An attack on an entity: the Fabric callback, then one point of player damage. */
    public void attack(Entity target) {
        InteractionResult result = AttackEntityCallback.EVENT.invoker().interact(this, level(), InteractionHand.MAIN_HAND, target, new EntityHitResult(target));
        if (result == InteractionResult.PASS) target.hurt(damageSources().playerAttack(this), 1.0F);
    }
}
