// Stand-in for the game.
package net.minecraft.client.renderer.block;

import net.minecraft.world.level.*;

public interface BlockAndTintGetter extends BlockGetter {
}
