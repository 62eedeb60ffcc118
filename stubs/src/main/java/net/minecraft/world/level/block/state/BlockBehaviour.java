// Stand-in for the game.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    protected BlockState updateShape(BlockState state, LevelReader level, ScheduledTickAccess ticks, BlockPos pos,
            Direction direction, BlockPos neighborPos, BlockState neighborState, RandomSource random) {
        return state;
    }

    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) { return true; }

    protected FluidState getFluidState(BlockState state) { return Fluids.EMPTY.defaultFluidState(); }

    protected InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player,
            InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.TRY_WITH_EMPTY_HAND;
    }

    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}

    protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighbor) {}

    /**
     * This default counts every colliding block as sturdy on every face, whereas the game decides
     * sturdiness from the block's support shape.
     */
    protected boolean isSturdy(BlockState state, Direction face) { return !properties.noCollision; }

    protected VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos) {
        return properties.noCollision ? Shapes.empty() : Shapes.block();
    }

    protected PushReaction getPistonPushReaction(BlockState state) { return properties.pushReaction; }

    public static class Properties {
        boolean noCollision, replaceable;
        PushReaction pushReaction = PushReaction.NORMAL;
        SoundType sound = SoundType.STONE;

        public static Properties of() { return new Properties(); }

        public Properties noCollision() { noCollision = true; return this; }
        public Properties replaceable() { replaceable = true; return this; }
        public Properties pushReaction(PushReaction reaction) { pushReaction = reaction; return this; }
    }

    public abstract static class BlockStateBase {
        private final Block owner;
        private final Map<Property<?>, Comparable<?>> values;

        protected BlockStateBase(Block owner, Map<Property<?>, Comparable<?>> values) { this.owner = owner; this.values = values; }

        public Block getBlock() { return owner; }
        public boolean is(Block block) { return owner == block; }
        public boolean is(TagKey<Block> tag) { return tag.contains(owner); }
        public boolean isAir() { return owner.isAirBlock(); }
        public boolean hasProperty(Property<?> p) { return values.containsKey(p); }
        public boolean hasBlockEntity() { return owner instanceof EntityBlock; }

        @SuppressWarnings("unchecked")
        public <T extends Comparable<T>> T getValue(Property<T> p) {
            if (!values.containsKey(p)) throw new IllegalArgumentException("Cannot get property " + p + " as it does not exist in " + owner);
            return (T) values.get(p);
        }

        public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> p, V value) {
            if (!values.containsKey(p)) throw new IllegalArgumentException("Cannot set property " + p + " as it does not exist in " + owner);
            if (!p.getPossibleValues().contains(value)) throw new IllegalArgumentException(value + " is not a value of " + p);
            Map<Property<?>, Comparable<?>> next = new HashMap<>(values);
            next.put(p, value);
            return owner.getStateDefinition().get(next);
        }

        public FluidState getFluidState() { return owner.getFluidState(asState()); }
        public boolean canSurvive(LevelReader level, BlockPos pos) { return owner.canSurvive(asState(), level, pos); }
        public SoundType getSoundType() { return owner.properties.sound; }
        public boolean canBeReplaced() { return owner.properties.replaceable; }
        public boolean blocksMotion() { return !owner.properties.noCollision; }
        public PushReaction getPistonPushReaction() { return owner.getPistonPushReaction(asState()); }
        public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos) { return owner.getCollisionShape(asState(), level, pos); }
        /**
         * Here level and pos are ignored and only the face reaches isSturdy, whereas the game
         * tests the state's shape at that position.
         */
        public boolean isFaceSturdy(BlockGetter level, BlockPos pos, Direction face) { return owner.isSturdy(asState(), face); }
        public void tick(ServerLevel level, BlockPos pos, RandomSource random) { owner.tick(asState(), level, pos, random); }
        public void handleNeighborChanged(Level level, BlockPos pos, Block neighbor) { owner.neighborChanged(asState(), level, pos, neighbor); }

        public BlockState updateShape(LevelReader level, ScheduledTickAccess ticks, BlockPos pos, Direction direction,
                BlockPos neighborPos, BlockState neighborState, RandomSource random) {
            return owner.updateShape(asState(), level, ticks, pos, direction, neighborPos, neighborState, random);
        }

        public InteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hit) {
            return owner.useItemOn(stack, asState(), level, hit.getBlockPos(), player, hand, hit);
        }

        public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hit) {
            return owner.useWithoutItem(asState(), level, hit.getBlockPos(), player, hit);
        }

        private BlockState asState() { return (BlockState) this; }

        @Override public String toString() { return owner + values.toString(); }
    }
}
