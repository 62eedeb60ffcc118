// Stand-in for the game.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.piston.*;
import net.minecraft.world.level.block.state.*;

/** Blocks, block entities and entities of one level, with what the game shows kept in lists. */
public abstract class Level implements LevelAccessor {
    public record LevelEvent(int type, BlockPos pos, int data) {}
    public record PlayedSound(BlockPos pos, SoundEvent sound) {}
    private record ScheduledTick(BlockPos pos, Block block, long time) {}

    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final List<ScheduledTick> scheduledTicks = new ArrayList<>();
    public final List<LevelEvent> levelEvents = new ArrayList<>();
    public final List<PlayedSound> sounds = new ArrayList<>();
    private final RandomSource random = RandomSource.create();
    private final RegistryAccess registryAccess;
    private final DamageSources damageSources = new DamageSources();
    protected long gameTime;
    private boolean raining;
    private Difficulty difficulty = Difficulty.NORMAL;

    protected Level(RegistryAccess registryAccess, long gameTime) {
        this.registryAccess = registryAccess;
        this.gameTime = gameTime;
    }

    public RegistryAccess registryAccess() { return registryAccess; }
    public RandomSource getRandom() { return random; }
    public DamageSources damageSources() { return damageSources; }
    public long getGameTime() { return gameTime; }
    /** The integrated server protects no spawn, and the stand-in has no world border: anyone may. */
    public boolean mayInteract(Entity entity, BlockPos pos) { return true; }
    public boolean isRaining() { return raining; }
    public void setRaining(boolean raining) { this.raining = raining; }
    public Difficulty getDifficulty() { return difficulty; }
    public void setDifficulty(Difficulty difficulty) { this.difficulty = difficulty; }
    public List<Entity> getEntities() { return List.copyOf(entities); }

    /** Sky is seen where nothing but air stands above, up to the build height. */
    public boolean canSeeSky(BlockPos pos) {
        for (int y = pos.getY() + 1; y < 320; y++) {
            if (!getBlockState(new BlockPos(pos.getX(), y, pos.getZ())).isAir()) return false;
        }
        return true;
    }

    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    public boolean isEmptyBlock(BlockPos pos) { return getBlockState(pos).isAir(); }
    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return setBlock(pos, state, Block.UPDATE_ALL); }

    /** Sets the state, keeps or makes its block entity, then updates the neighbours' shapes and, with flag 1, tells them. */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockState old = getBlockState(pos);
        if (old == state) return false;
        if (state.isAir()) blocks.remove(pos); else blocks.put(pos, state);
        BlockEntity be = blockEntities.get(pos);
        if (be != null && old.getBlock() != state.getBlock()) {
            blockEntities.remove(pos);
            be = null;
        }
        if (be != null) be.setBlockState(state);
        if (be == null && state.getBlock() instanceof EntityBlock entityBlock) {
            BlockEntity created = entityBlock.newBlockEntity(pos, state);
            if (created != null) setBlockEntity(created);
        }
        if (state.getBlock() instanceof net.minecraft.world.level.block.LiquidBlock) scheduleTick(pos, state.getBlock(), 5);
        if ((flags & Block.UPDATE_CLIENTS) != 0) sendBlockUpdated(pos, old, state, flags);
        if ((flags & Block.UPDATE_KNOWN_SHAPE) == 0) {
            for (Direction d : Direction.values()) {
                BlockPos n = pos.relative(d);
                BlockState neighbor = getBlockState(n);
                if (neighbor.isAir()) continue;
                Block.updateOrDestroy(neighbor, neighbor.updateShape(this, this, n, d.getOpposite(), pos, state, random), this, n, flags & ~Block.UPDATE_NEIGHBORS);
            }
        }
        if ((flags & Block.UPDATE_NEIGHBORS) != 0) {
            for (Direction d : Direction.values()) getBlockState(pos.relative(d)).handleNeighborChanged(this, pos.relative(d), state.getBlock());
        }
        return true;
    }

    public void setBlockEntity(BlockEntity be) {
        be.setLevel(this);
        blockEntities.put(be.getBlockPos(), be);
    }

    public void removeBlockEntity(BlockPos pos) { blockEntities.remove(pos); }

    /**
     * Always leaves air and ignores isMoving, whereas the game leaves the block's fluid, such as
     * the water of a waterlogged block, and adds the piston-move flag when isMoving is set.
     */
    public boolean removeBlock(BlockPos pos, boolean isMoving) { return setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL); }

    public boolean destroyBlock(BlockPos pos, boolean drop) { return destroyBlock(pos, drop, null); }

    public boolean destroyBlock(BlockPos pos, boolean drop, Entity breaker) {
        // The breaker is unused and no break event is recorded, whereas the game logs a break
        // effect for the removed state and, as in removeBlock, keeps any fluid.
        BlockState state = getBlockState(pos);
        if (state.isAir()) return false;
        if (drop) Block.dropResources(state, this, pos);
        return setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
    }

    /** A signal comes from a lever, button, torch or block of redstone beside the block. */
    public boolean hasNeighborSignal(BlockPos pos) {
        // Only each neighbour's own signal counts here, whereas the game also counts power that
        // reaches the block through a powered solid neighbour.
        for (Direction d : Direction.values()) if (Block.signalOf(getBlockState(pos.relative(d))) > 0) return true;
        return false;
    }

    /**
     * Empty here, so a client update is dropped, whereas in the game a server level sends the new
     * state to the players watching that chunk.
     */
    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}

    public void scheduleTick(BlockPos pos, Block block, int delay) { scheduledTicks.add(new ScheduledTick(pos, block, gameTime + delay)); }

    public void levelEvent(int type, BlockPos pos, int data) { levelEvents.add(new LevelEvent(type, pos, data)); }

    public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // Volume, pitch and the excluded player are dropped, and only position and sound are kept.
        sounds.add(new PlayedSound(pos, sound));
    }

    public boolean addFreshEntity(Entity entity) {
        entities.add(entity);
        return true;
    }

    public void removeEntity(Entity entity) { entities.remove(entity); }

    /** One game tick: time, due block ticks, moving pistons, then every entity. */
    protected void tickLevel() {
        gameTime++;
        for (ScheduledTick t : List.copyOf(scheduledTicks)) {
            if (t.time() > gameTime) continue;
            scheduledTicks.remove(t);
            BlockState state = getBlockState(t.pos());
            if (state.is(t.block()) && this instanceof net.minecraft.server.level.ServerLevel server) state.tick(server, t.pos(), random);
        }
        for (BlockEntity be : List.copyOf(blockEntities.values())) {
            if (be instanceof PistonMovingBlockEntity moving && blockEntities.get(be.getBlockPos()) == be) {
                PistonMovingBlockEntity.tick(this, be.getBlockPos(), be.getBlockState(), moving);
            }
        }
        for (Entity e : List.copyOf(entities)) if (e.isAlive()) e.tick();
    }
}
