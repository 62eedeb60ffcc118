// Stand-in for the game.
package net.minecraft.client.model.object.banner;

import net.minecraft.client.model.Model;

public class BannerFlagModel extends Model<Float> {
    public BannerFlagModel(String name) { super(name); }
}
