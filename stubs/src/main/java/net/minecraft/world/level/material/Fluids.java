// Stand-in for the game.
package net.minecraft.world.level.material;

public class Fluids {
    public static final Fluid EMPTY = new Fluid();
    public static final FlowingFluid WATER = new FlowingFluid(true);
    public static final FlowingFluid FLOWING_WATER = new FlowingFluid(false);
}
