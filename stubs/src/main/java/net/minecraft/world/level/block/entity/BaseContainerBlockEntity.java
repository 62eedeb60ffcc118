// Stand-in for the game.
package net.minecraft.world.level.block.entity;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.storage.*;

/** A block entity with item slots, saved under "Items". */
public abstract class BaseContainerBlockEntity extends BlockEntity implements Container {
    private List<ItemStack> items;

    protected BaseContainerBlockEntity(BlockPos pos, BlockState state, int size) {
        super(pos, state);
        items = new ArrayList<>(Collections.nCopies(size, ItemStack.EMPTY));
    }

    public int getContainerSize() { return items.size(); }
    public ItemStack getItem(int slot) { return items.get(slot); }
    public void setItem(int slot, ItemStack stack) { items.set(slot, stack); setChanged(); }
    public void clearContent() { Collections.fill(items, ItemStack.EMPTY); }

    @Override
    protected void saveAdditional(ValueOutput output) {
        // Every slot is stored in order, empty ones too; the game stores only filled slots, each
        // with its index.
        output.store("Items", items.stream().map(ItemStack::copy).toList());
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void loadAdditional(ValueInput input) {
        clearContent();
        if (input.read("Items") instanceof List<?> saved) {
            for (int i = 0; i < saved.size() && i < items.size(); i++) items.set(i, ((ItemStack) saved.get(i)).copy());
        }
    }
}
