// Stand-in for the game.
package net.minecraft.world.entity;

import net.minecraft.server.level.*;
import net.minecraft.world.phys.*;

public class ExperienceOrb extends Entity {
    public static final EntityType<ExperienceOrb> TYPE = new EntityType<>("experience_orb", null, null);
    private final int value;

    public ExperienceOrb(ServerLevel level, Vec3 pos, int value) {
        super(TYPE, level);
        setPos(pos.x, pos.y, pos.z);
        this.value = value;
    }

    public int getValue() { return value; }

    public static void award(ServerLevel level, Vec3 pos, int amount) {
        // One orb takes the whole amount; the game splits it.
        if (amount > 0) level.addFreshEntity(new ExperienceOrb(level, pos, amount));
    }
}
