// Stand-in for the game (not the real one): net.minecraft.world.entity.PathfinderMob, only what the mod and its jobs use.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class PathfinderMob extends Mob {
    protected PathfinderMob(EntityType<? extends PathfinderMob> type, Level level) { super(type, level); }
}
