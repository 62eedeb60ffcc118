// Stand-in for the game.
package net.minecraft.world.phys.shapes;

/** Only whether a shape is empty or a full block. */
public final class VoxelShape {
    final boolean empty;

    VoxelShape(boolean empty) { this.empty = empty; }

    public boolean isEmpty() { return empty; }
}
