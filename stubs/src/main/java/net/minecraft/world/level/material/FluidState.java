// Stand-in for the game.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.state.*;

/** A fluid and its amount, 8 for a source. */
public final class FluidState {
    private final Fluid type;
    private final int amount;

    public FluidState(Fluid type, int amount) { this.type = type; this.amount = amount; }

    public Fluid getType() { return type; }
    public int getAmount() { return amount; }
    public boolean isEmpty() { return type == Fluids.EMPTY; }
    /**
     * Only WATER counts as a source here; in the game a lava source counts too.
     */
    public boolean isSource() { return type == Fluids.WATER; }
    public BlockState createLegacyBlock() { return type.createLegacyBlock(this); }
    @Override public boolean equals(Object o) { return o instanceof FluidState f && f.type == type && f.amount == amount; }
    @Override public int hashCode() { return type.hashCode() * 31 + amount; }
}
