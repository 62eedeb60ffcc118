// Stand-in for the game (not the real one): net.minecraft.world.phys.HitResult, only what the mod and its jobs use.
package net.minecraft.world.phys;

public abstract class HitResult {
    protected final Vec3 location;

    protected HitResult(Vec3 location) { this.location = location; }

    public Vec3 getLocation() { return location; }
}
