// Stand-in for the game.
package net.minecraft.world.level.block.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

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
