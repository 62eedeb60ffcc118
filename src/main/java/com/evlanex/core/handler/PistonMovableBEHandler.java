package com.evlanex.core.handler;

import com.evlanex.core.EvlanexCore;
import com.evlanex.core.mixin.BlockEntityAccessor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.CandleBlock;
import net.minecraft.world.level.block.LanternBlock;
import net.minecraft.world.level.block.LeverBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.piston.PistonStructureResolver;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.TagValueInput;

/**
 * Manages piston push/pull data capture for block entities.
 *
 * <p>Flow:
 * <ol>
 *   <li>{@link #onMoveBlocks} captures items, components and NBT of each movable
 *       block entity into PENDING_DATA, keyed by destination</li>
 *   <li>The source block entity is wiped so the move does not carry stale data</li>
 *   <li>{@link #restoreBlockEntity} applies the saved data to the block entity
 *       at the destination</li>
 * </ol>
 *
 * <p>Every step is logged with {@code EvlanexCore.LOGGER.info}.
 */
public class PistonMovableBEHandler {

    // Snapshot of a block entity's data taken before a piston move
    public record SavedBE(
        List<ItemStack> items,
        DataComponentMap components,
        CompoundTag nbt
    ) {}

    /**
     * Snapshots are keyed by destination position, not source. This class only adds entries (via
     * putIfAbsent) and never removes them.
     */
    public static final Map<BlockPos, SavedBE> PENDING_DATA = new HashMap<>();

    /**
     * Set of block positions where a piston-placed BE block exists.
     */
    public static final Set<BlockPos> PISTON_PLACED =
        Collections.synchronizedSet(new HashSet<>());

    // Block-entities that should NEVER be moved by pistons
    private static final Set<Block> DENY = Set.of(
        Blocks.END_GATEWAY,
        Blocks.STRUCTURE_BLOCK,
        Blocks.JIGSAW,
        Blocks.COMMAND_BLOCK,
        Blocks.CHAIN_COMMAND_BLOCK,
        Blocks.REPEATING_COMMAND_BLOCK,
        Blocks.MOVING_PISTON
    );

    // Blocks without data that are still allowed to be pushed.
    private static final Set<Block> PUSHABLE_NO_DATA = Set.of(
        Blocks.GRINDSTONE,
        Blocks.ANVIL,
        Blocks.CHIPPED_ANVIL,
        Blocks.DAMAGED_ANVIL
    );

    // ── Movable check ─────────────────────────────────────

    public static boolean isMovable(BlockState state) {
        // Any block with a block entity counts as movable unless it is in DENY. MOVING_PISTON is
        // listed, so a piston's own moving block is never captured.
        return state.hasBlockEntity() && !DENY.contains(state.getBlock());
    }

    /**
     * True for grindstones, anvils, candles, lanterns, buttons and levers,
     * which carry no block-entity data but are allowed to be pushed.
     */
    public static boolean isPushableNoData(BlockState state) {
        Block b = state.getBlock();
        // Grindstones and anvils are matched as exact blocks. Candles, lanterns, buttons and
        // levers are matched by class, which covers all their variants.
        return PUSHABLE_NO_DATA.contains(b)
            || b instanceof CandleBlock
            || b instanceof LanternBlock
            || b instanceof ButtonBlock
            || b instanceof LeverBlock;
    }

    // ── Capture ────────────────────────────────────────────

    /**
     * Captures item slots, components and NBT from a block entity.
     *
     * <p>For {@link Container} implementations (Chest, Barrel, Furnace, etc.),
     * copies every slot so the caller can clear them and restore later.
     * For other block entities the item list is {@code null}.
     */
    public static SavedBE captureBlockEntity(BlockEntity be, Level level) {
        // items stays null for non-containers. restoreBlockEntity uses that null to pick the
        // component path.
        List<ItemStack> items = null;
        if (be instanceof Container container) {
            items = new ArrayList<>(container.getContainerSize());
            for (int i = 0; i < container.getContainerSize(); i++) {
                // Each slot is copied, so clearing the container afterwards leaves the snapshot
                // intact.
                items.add(container.getItem(i).copy());
            }
            EvlanexCore.LOGGER.info("[Piston BE] Captured {} item slots from {} at {}",
                items.size(), be.getClass().getSimpleName(), be.getBlockPos());
            var nonEmpty = items.stream().filter(s -> !s.isEmpty()).count();
            EvlanexCore.LOGGER.info("[Piston BE] Non-empty slots: {}", nonEmpty);
        } else {
            EvlanexCore.LOGGER.info("[Piston BE] {} at {} is not a Container, using component capture",
                be.getClass().getSimpleName(), be.getBlockPos());
        }
        DataComponentMap components = be.collectComponents();
        // Full NBT is captured for every block entity, containers included, and is loaded first on
        // restore.
        CompoundTag nbt = be.saveWithoutMetadata(level.registryAccess());
        EvlanexCore.LOGGER.info("[Piston BE] NBT saved, empty={}", nbt.isEmpty());
        return new SavedBE(items, components, nbt);
    }

    // ── Clear ──────────────────────────────────────────────

    /**
     * Wipes data from a block entity so the piston move does not carry it.
     *
     * <p>Container BEs are cleared with {@link Container#clearContent()}; other
     * BEs are reloaded from an empty tag and their implicit components re-applied.
     */
    public static void clearBlockEntityItems(BlockEntity be, Level level) {
        // Containers keep their other data; only the slot contents are emptied.
        if (be instanceof Container container) {
            container.clearContent();
            EvlanexCore.LOGGER.info("[Piston BE] Cleared Container at {}", be.getBlockPos());
        } else {
            // Loading an empty tag resets the block entity's saved fields. The implicit components
            // are applied only after that load, so they are not overwritten by it.
            be.loadWithComponents(TagValueInput.create(
                ProblemReporter.DISCARDING, level.registryAccess(), new CompoundTag()));
            if (be instanceof BlockEntityAccessor acc) {
                acc.evlanex$applyImplicitComponents(be.components());
            }
            EvlanexCore.LOGGER.info("[Piston BE] Wiped non-Container BE at {}", be.getBlockPos());
        }
        // This marks the block entity as changed so the wiped state is saved with the chunk.
        be.setChanged();
    }

    // ── Restore ────────────────────────────────────────────

    /**
     * Restores saved data on the block entity now present at {@code pos}.
     *
     * <p>The saved NBT is always loaded. For Container BEs with saved items,
     * the items are then restored directly via {@link Container#setItem}.
     *
     * <p>For non-Container BEs, saved components are applied after the NBT load.
     */
    public static void restoreBlockEntity(Level level, BlockPos pos,
                                           BlockState placed, SavedBE saved) {
        // If the destination block has no block entity, the snapshot is not applied and only a
        // warning is logged.
        if (!placed.hasBlockEntity()) {
            EvlanexCore.LOGGER.warn("[Piston BE] restoreBlockEntity: placed block at {} has no BE", pos);
            return;
        }
        BlockEntity be = level.getBlockEntity(pos);
        // This is null when no block entity exists at pos yet.
        if (be == null) {
            EvlanexCore.LOGGER.warn("[Piston BE] restoreBlockEntity: no BE found at {} after animation", pos);
            return;
        }
        EvlanexCore.LOGGER.info("[Piston BE] Restoring {} at {}", be.getClass().getSimpleName(), pos);

        // Load saved NBT
        be.loadWithComponents(TagValueInput.create(
            ProblemReporter.DISCARDING, level.registryAccess(), saved.nbt()));
        EvlanexCore.LOGGER.info("[Piston BE] loadWithComponents done");

        // Items are set after the NBT load, so the saved slots win over any items in the NBT.
        // clearContent first empties every slot, including any the saved list does not reach.
        // Non-containers get their saved components applied on top of the load instead.
        if (saved.items() != null && be instanceof Container container) {
            // Container path: restore items directly
            container.clearContent();
            List<ItemStack> savedItems = saved.items();
            // Only the smaller size is copied. For example, 27 saved slots into a 9-slot container
            // restore slots 0 to 8. A larger container keeps its extra slots empty.
            int limit = Math.min(savedItems.size(), container.getContainerSize());
            for (int i = 0; i < limit; i++) {
                container.setItem(i, savedItems.get(i));
            }
            long restored = savedItems.stream().filter(s -> !s.isEmpty()).count();
            EvlanexCore.LOGGER.info("[Piston BE] Restored {} non-empty item slots directly",
                restored);
        } else if (be instanceof BlockEntityAccessor acc) {
            // Non-Container path: apply saved components on top of fresh NBT load
            acc.evlanex$applyImplicitComponents(saved.components());
            EvlanexCore.LOGGER.info("[Piston BE] Applied implicit components for non-Container BE");
        }

        be.setChanged();
    }

    // ── Move hook ──────────────────────────────────────────

    /**
     * Walks the structure the piston is about to move and, for each movable
     * block entity, saves its current data to PENDING_DATA, keyed by the
     * destination position (one block in the push direction), then wipes the
     * source block entity. If an entry for the destination is already pending,
     * it is kept and the block entity is left untouched.
     */
    public static void onMoveBlocks(Level level, BlockPos pistonPos,
                                     Direction direction, boolean extending) {
        if (level.isClientSide()) return;

        PistonStructureResolver resolver = new PistonStructureResolver(
            level, pistonPos, direction, extending);
        // A structure that cannot move yields false, and nothing is captured.
        if (!resolver.resolve()) return;

        // The resolver's direction is used, not the piston's facing, because on retraction the
        // blocks travel the opposite way.
        Direction pushDir = resolver.getPushDirection();

        for (BlockPos pos : resolver.getToPush()) {
            BlockState state = level.getBlockState(pos);
            if (!isMovable(state)) continue;

            BlockEntity be = level.getBlockEntity(pos);
            if (be == null) continue;

            // The destination is one block along the push, e.g. pushing east from (0, 64, 0) gives
            // (1, 64, 0).
            BlockPos dest = pos.relative(pushDir);
            SavedBE saved = captureBlockEntity(be, level);
            // An existing snapshot for dest is kept. The source is wiped only when its own
            // snapshot was stored, so data is never cleared without a saved copy.
            if (PENDING_DATA.putIfAbsent(dest, saved) == null) {
                EvlanexCore.LOGGER.info("[Piston BE] Saved data for push: {} -> {}", pos, dest);
                clearBlockEntityItems(be, level);
            } else {
                EvlanexCore.LOGGER.info("[Piston BE] PENDING_DATA already had entry for {}, skipping",
                    dest);
            }
        }
    }
}
