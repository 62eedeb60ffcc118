// Stand-in for the game.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.storage.*;

public class BannerBlockEntity extends BlockEntity {
    private BannerPatternLayers patterns = BannerPatternLayers.EMPTY;

    public BannerBlockEntity(BlockPos pos, BlockState state) { super(pos, state); }

    public BannerPatternLayers getPatterns() { return patterns; }
    public void setPatterns(BannerPatternLayers patterns) { this.patterns = patterns; }

    @Override
    protected void saveAdditional(ValueOutput output) {
        // Saves only patterns; the game also saves a custom name.
        if (!patterns.layers().isEmpty()) output.store("patterns", patterns);
    }

    @Override
    protected void loadAdditional(ValueInput input) {
        patterns = input.read("patterns") instanceof BannerPatternLayers saved ? saved : BannerPatternLayers.EMPTY;
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) { return saveWithoutMetadata(registries); }
}
