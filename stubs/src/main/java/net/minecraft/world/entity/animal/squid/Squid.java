// Stand-in for the game.
package net.minecraft.world.entity.animal.squid;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Squid extends PathfinderMob {
    public Squid(EntityType<? extends Squid> type, Level level) { super(type, level); }
}
