// Stand-in for the game.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.*;

public class Attributes {
    public static final Holder<Attribute> MAX_HEALTH = Holder.direct(new Attribute("max_health", 20.0));
    public static final Holder<Attribute> NAME_TAG_DISTANCE = Holder.direct(new Attribute("name_tag_distance", 64.0));
}
