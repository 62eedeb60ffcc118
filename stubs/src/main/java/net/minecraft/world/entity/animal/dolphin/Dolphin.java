// Stand-in for the game.
package net.minecraft.world.entity.animal.dolphin;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Dolphin extends PathfinderMob {
    public Dolphin(EntityType<? extends Dolphin> type, Level level) { super(type, level); }
}
