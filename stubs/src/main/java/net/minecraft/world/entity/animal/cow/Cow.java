// Stand-in for the game.
package net.minecraft.world.entity.animal.cow;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Cow extends AbstractCow {
    public Cow(EntityType<? extends Cow> type, Level level) { super(type, level); }
}
