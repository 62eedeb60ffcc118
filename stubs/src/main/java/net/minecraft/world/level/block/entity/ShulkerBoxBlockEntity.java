// Stand-in for the game (not the real one): net.minecraft.world.level.block.entity.ShulkerBoxBlockEntity, only what the mod and its jobs use.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class ShulkerBoxBlockEntity extends BaseContainerBlockEntity {
    public ShulkerBoxBlockEntity(BlockPos pos, BlockState state) { super(pos, state, 27); }
}
