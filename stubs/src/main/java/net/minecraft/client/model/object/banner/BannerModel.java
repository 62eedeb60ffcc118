// Stand-in for the game (not the real one): net.minecraft.client.model.object.banner.BannerModel, only what the mod and its jobs use.
package net.minecraft.client.model.object.banner;

import net.minecraft.client.model.Model;

/** The pole and bar of a standing banner, or the bar of a wall banner. */
public class BannerModel extends Model<Float> {
    public BannerModel(String name) { super(name); }
}
