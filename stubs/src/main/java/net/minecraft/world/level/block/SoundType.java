// Stand-in for the game.
package net.minecraft.world.level.block;

import net.minecraft.sounds.*;

public record SoundType(SoundEvent getPlaceSound) {
    public static final SoundType STONE = new SoundType(new SoundEvent("block.stone.place"));
    public static final SoundType WOOD = new SoundType(new SoundEvent("block.wood.place"));
}
