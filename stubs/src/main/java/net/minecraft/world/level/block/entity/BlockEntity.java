// Stand-in for the game.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.storage.*;

public class BlockEntity {
    protected final BlockPos worldPosition;
    protected Level level;
    private BlockState blockState;
    private DataComponentMap components = DataComponentMap.EMPTY;

    public BlockEntity(BlockPos pos, BlockState state) { this.worldPosition = pos; this.blockState = state; }

    public Level getLevel() { return level; }
    public void setLevel(Level level) { this.level = level; }
    public BlockPos getBlockPos() { return worldPosition; }
    public BlockState getBlockState() { return blockState; }
    public void setBlockState(BlockState state) { blockState = state; }
    /** The stand-in keeps no chunks to save, so there is nothing to mark. */
    public void setChanged() {}

    protected void saveAdditional(ValueOutput output) {}

    protected void loadAdditional(ValueInput input) {}

    public final CompoundTag saveWithoutMetadata(HolderLookup.Provider registries) {
        TagValueOutput output = new TagValueOutput(new CompoundTag());
        saveAdditional(output);
        // Saves only the subclass data; the game also writes the components.
        return output.buildResult();
    }

    public final void loadWithComponents(ValueInput input) { loadAdditional(input); }

    /** What a client receives with a block update; most block entities send nothing. */
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) { return new CompoundTag(); }

    protected void applyImplicitComponents(DataComponentGetter components) {}

    /**
     * Only calls applyImplicitComponents; the game also keeps the item's remaining components,
     * which this stub never stores.
     */
    public final void applyComponentsFromItem(net.minecraft.world.item.ItemStack stack) { applyImplicitComponents(stack); }

    public final DataComponentMap collectComponents() { return components; }
    public DataComponentMap components() { return components; }
}
