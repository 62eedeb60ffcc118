// Stand-in for the game (not the real one): net.minecraft.world.level.material.Fluids, only what the mod and its jobs use.
package net.minecraft.world.level.material;

public class Fluids {
    public static final Fluid EMPTY = new Fluid();
    public static final FlowingFluid WATER = new FlowingFluid(true);
    public static final FlowingFluid FLOWING_WATER = new FlowingFluid(false);
}
