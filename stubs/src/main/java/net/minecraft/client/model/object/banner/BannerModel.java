// Stand-in for the game.
package net.minecraft.client.model.object.banner;

import net.minecraft.client.model.*;

/** The pole and bar of a standing banner, or the bar of a wall banner. */
public class BannerModel extends Model<Float> {
    public BannerModel(String name) { super(name); }
}
