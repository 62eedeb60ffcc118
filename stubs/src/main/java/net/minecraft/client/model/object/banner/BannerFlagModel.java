// Stand-in for the game (not the real one): net.minecraft.client.model.object.banner.BannerFlagModel, only what the mod and its jobs use.
package net.minecraft.client.model.object.banner;

import net.minecraft.client.model.Model;

public class BannerFlagModel extends Model<Float> {
    public BannerFlagModel(String name) { super(name); }
}
