// Stand-in for the game (not the real one): net.minecraft.world.damagesource.DamageSource, only what the mod and its jobs use.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public record DamageSource(String type, Entity getDirectEntity, Entity getEntity) {
}
