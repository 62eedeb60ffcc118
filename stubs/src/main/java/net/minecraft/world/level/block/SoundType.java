// Stand-in for the game (not the real one): net.minecraft.world.level.block.SoundType, only what the mod and its jobs use.
package net.minecraft.world.level.block;

import net.minecraft.sounds.SoundEvent;

public record SoundType(SoundEvent getPlaceSound) {
    public static final SoundType STONE = new SoundType(new SoundEvent("block.stone.place"));
    public static final SoundType WOOD = new SoundType(new SoundEvent("block.wood.place"));
}
