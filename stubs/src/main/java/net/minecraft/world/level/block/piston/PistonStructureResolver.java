// Stand-in for the game.
package net.minecraft.world.level.block.piston;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;

/** The line of blocks a piston moves: up to 12 pushed or pulled. */
public class PistonStructureResolver {
    private static final int MAX_PUSH_DEPTH = 12;
    private final Level level;
    private final BlockPos pistonPos;
    private final Direction pistonDirection, pushDirection;
    private final boolean extending;
    private final BlockPos startPos;
    private final List<BlockPos> toPush = new ArrayList<>();
    private final List<BlockPos> toDestroy = new ArrayList<>();

    public PistonStructureResolver(Level level, BlockPos pistonPos, Direction pistonDirection, boolean extending) {
        this.level = level;
        this.pistonPos = pistonPos;
        this.pistonDirection = pistonDirection;
        this.extending = extending;
        this.pushDirection = extending ? pistonDirection : pistonDirection.getOpposite();
        this.startPos = extending ? pistonPos.relative(pistonDirection) : pistonPos.relative(pistonDirection, 2);
    }

    public boolean resolve() {
        toPush.clear();
        toDestroy.clear();
        BlockState start = level.getBlockState(startPos);
        if (!PistonBaseBlock.isPushable(start, level, startPos, pushDirection, false, pistonDirection)) {
            if (extending && start.getPistonPushReaction() == PushReaction.DESTROY) {
                toDestroy.add(startPos);
                return true;
            }
            return false;
        }
        BlockPos pos = startPos;
        // The stub follows a single straight line, whereas the game also pulls in blocks stuck to
        // slime or honey blocks, so the structure can branch sideways.
        while (true) {
            BlockState state = level.getBlockState(pos);
            if (state.isAir() || pos.equals(pistonPos)) return !pos.equals(pistonPos);
            if (!PistonBaseBlock.isPushable(state, level, pos, pushDirection, true, pistonDirection)) return false;
            if (state.getPistonPushReaction() == PushReaction.DESTROY) {
                toDestroy.add(pos);
                return true;
            }
            toPush.add(pos);
            if (toPush.size() > MAX_PUSH_DEPTH) return false;
            pos = pos.relative(pushDirection);
        }
    }

    public List<BlockPos> getToPush() { return toPush; }
    public List<BlockPos> getToDestroy() { return toDestroy; }
    public Direction getPushDirection() { return pushDirection; }
}
