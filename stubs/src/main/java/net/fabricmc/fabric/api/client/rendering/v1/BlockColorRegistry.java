// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.*;

import net.minecraft.client.*;
import net.minecraft.client.color.block.*;
import net.minecraft.world.level.block.*;

public final class BlockColorRegistry {
    public static void register(List<BlockTintSource> sources, Block... blocks) {
        for (Block block : blocks) Minecraft.getInstance().getBlockColors().register(block, sources);
    }
}
