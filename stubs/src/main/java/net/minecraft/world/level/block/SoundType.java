// Stand-in for the game.
package net.minecraft.world.level.block;

import net.minecraft.sounds.*;

public record SoundType(SoundEvent getPlaceSound) {
    public static final SoundType STONE = new SoundType(new SoundEvent("block.stone.place"));
}
