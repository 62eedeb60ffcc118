// Stand-in for the game.
package net.minecraft.client.renderer.blockentity.state;

import com.mojang.math.*;

import net.minecraft.core.*;

public class BlockEntityRenderState {
    public BlockPos blockPos;
    public Transformation transformation = Transformation.IDENTITY;
    public int lightCoords;
}
