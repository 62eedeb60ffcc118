// Stand-in for the game.
package net.minecraft.client.model.object.banner;

import net.minecraft.client.model.*;

public class BannerFlagModel extends Model<Float> {
    public BannerFlagModel(String name) { super(name); }
}
