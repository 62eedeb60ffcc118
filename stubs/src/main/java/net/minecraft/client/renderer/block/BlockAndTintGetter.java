// Stand-in for the game (not the real one): net.minecraft.client.renderer.block.BlockAndTintGetter, only what the mod and its jobs use.
package net.minecraft.client.renderer.block;

import net.minecraft.world.level.BlockGetter;

public interface BlockAndTintGetter extends BlockGetter {
}
