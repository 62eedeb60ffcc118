// Stand-in for the game.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

/** Command, structure and jigsaw blocks and end gateways: blocks with a block entity of plain saved data. */
public class GameMasterBlock extends Block implements EntityBlock {
    public GameMasterBlock() { super(Properties.of()); }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new BlockEntity(pos, state); }
}
