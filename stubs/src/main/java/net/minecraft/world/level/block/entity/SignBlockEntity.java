// Stand-in for the game.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.storage.*;

public class SignBlockEntity extends BlockEntity {
    /**
     * Sign text is a single string here; the game's sign keeps separate front and back text.
     */
    private String text = "";

    public SignBlockEntity(BlockPos pos, BlockState state) { super(pos, state); }

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }

    @Override
    protected void saveAdditional(ValueOutput output) { output.store("text", text); }

    @Override
    protected void loadAdditional(ValueInput input) { text = input.read("text") instanceof String s ? s : ""; }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) { return saveWithoutMetadata(registries); }
}
