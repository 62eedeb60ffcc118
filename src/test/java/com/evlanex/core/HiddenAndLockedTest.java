/*
 * Each test sets the flag or lock through a real player action, then follows it through saving,
 * loading into a new object, the client's copy and drawing. The hideAndSync helper covers the
 * block side up to the client. The submitted helper renders a banner and lists what was drawn.
 * Frames are followed inside their own test through the honeycomb and the saved tag.
 */
package com.evlanex.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evlanex.core.util.EvlanexLockedAccess;
import com.evlanex.core.util.PhantomHiddenAccess;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.SubmitNodeStorage;
import net.minecraft.client.renderer.blockentity.BannerRenderer;
import net.minecraft.client.renderer.blockentity.SignRenderer;
import net.minecraft.client.renderer.blockentity.state.BannerRenderState;
import net.minecraft.client.renderer.blockentity.state.SignRenderState;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BannerBlockEntity;
import net.minecraft.world.level.block.entity.BannerPattern;
import net.minecraft.world.level.block.entity.BannerPatternLayers;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.storage.TagValueInput;
import net.minecraft.world.level.storage.TagValueOutput;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

/** The hidden flag of banners and signs and the lock of item frames: set, saved, loaded, sent and drawn. */
class HiddenAndLockedTest {
    private final TestWorld world = new TestWorld();

    /**
     * Casts to the flag interface, so it fails with a ClassCastException on any object the mixins
     * did not reach.
     */
    private static boolean hidden(Object o) { return ((PhantomHiddenAccess) o).evlanex$isHidden(); }

    /** Hides the block with a membrane, checks the saved data, and returns the client's copy. */
    private <T extends BlockEntity> T hideAndSync(BlockPos pos) {
        world.hold(new ItemStack(Items.PHANTOM_MEMBRANE));
        world.useOn(pos, Direction.NORTH);
        BlockEntity be = world.level.getBlockEntity(pos);
        CompoundTag saved = be.saveWithoutMetadata(world.level.registryAccess());
        // The saved tag must hold evlanex_hidden. Because it is read with a false default, a
        // missing key also fails the check.
        assertTrue(saved.getBooleanOr("evlanex_hidden", false));
        // A second block entity is made from the same block and state, so loading is checked on an
        // object that never held the flag.
        BlockEntity loaded = ((net.minecraft.world.level.block.EntityBlock) be.getBlockState().getBlock()).newBlockEntity(pos, be.getBlockState());
        loaded.loadWithComponents(TagValueInput.create(ProblemReporter.DISCARDING, null, saved));
        assertTrue(hidden(loaded));
        // Loading an empty tag must clear the flag, so a load overwrites it rather than keeping an
        // earlier true.
        loaded.loadWithComponents(TagValueInput.create(ProblemReporter.DISCARDING, null, new CompoundTag()));
        assertFalse(hidden(loaded));
        // The client level's copy has the flag only if the block update reached it. The unchecked
        // cast lets callers name their block entity type.
        @SuppressWarnings("unchecked") T client = (T) Minecraft.getInstance().level.getBlockEntity(pos);
        assertTrue(hidden(client));
        return client;
    }

    private List<String> submitted(BannerBlockEntity be) {
        BannerRenderer renderer = new BannerRenderer(sprite -> sprite);
        BannerRenderState state = new BannerRenderState();
        renderer.extractRenderState(be, state, 0, Vec3.ZERO, null);
        SubmitNodeStorage out = new SubmitNodeStorage();
        renderer.submit(state, new PoseStack(), out, null);
        // Each entry reads as the submit order, then what was drawn, so the lists below check both
        // the parts and their order.
        return out.submitted.stream().map(n -> n.order() + " " + n.what()).toList();
    }

    private BlockPos banner(int x, Block block) {
        // Every banner gets the same two pattern layers, so hidden and plain banners can be
        // compared entry by entry.
        BlockPos pos = world.set(x, 64, 1, block.defaultBlockState());
        ((BannerBlockEntity) world.level.getBlockEntity(pos)).setPatterns(new BannerPatternLayers(List.of(
                new BannerPatternLayers.Layer(Holder.direct(new BannerPattern("stripe_top")), DyeColor.RED),
                new BannerPatternLayers.Layer(Holder.direct(new BannerPattern("cross")), DyeColor.BLUE))));
        return pos;
    }

    @Test
    void hiddenBannerIsDrawnWithoutItsStand() {
        BannerBlockEntity client = hideAndSync(banner(1, Blocks.WHITE_BANNER));
        // Hidden standing and wall banners submit only their three flag entries. The plain banner
        // at x 3 also submits banner_standing at order 0.
        assertEquals(List.of("0 banner_flag_standing", "1 banner_flag_standing", "2 banner_flag_standing"), submitted(client));
        assertEquals(List.of("0 banner_flag_wall", "1 banner_flag_wall", "2 banner_flag_wall"), submitted(hideAndSync(banner(2, Blocks.WHITE_WALL_BANNER))));
        assertEquals(List.of("0 banner_standing", "0 banner_flag_standing", "1 banner_flag_standing", "2 banner_flag_standing"),
                submitted((BannerBlockEntity) world.level.getBlockEntity(banner(3, Blocks.WHITE_BANNER))));
    }

    @Test
    void hiddenSignIsDrawnWithoutItsBoard() {
        BlockPos pos = world.set(1, 64, 1, Blocks.OAK_SIGN.defaultBlockState());
        ((SignBlockEntity) world.level.getBlockEntity(pos)).setText("Hi");
        SignBlockEntity client = hideAndSync(pos);
        // The position must also be queued for a client redraw, not only updated in data.
        assertTrue(Minecraft.getInstance().level.redraws.contains(pos));
        SignRenderer renderer = new SignRenderer(sprite -> sprite);
        for (SignBlockEntity be : new SignBlockEntity[] {client, (SignBlockEntity) world.level.getBlockEntity(world.set(2, 64, 1, Blocks.OAK_SIGN.defaultBlockState()))}) {
            SignRenderState state = new SignRenderState();
            renderer.extractRenderState(be, state, 0, Vec3.ZERO, null);
            SubmitNodeStorage out = new SubmitNodeStorage();
            renderer.submit(state, new PoseStack(), out, null);
            // The hidden sign submits only its text "Hi". The plain sign at x 2, which has no
            // text, submits its board as "sign" and then an empty text entry.
            assertEquals(be == client ? List.of("text:Hi") : List.of("sign", "text:"), out.submitted.stream().map(SubmitNodeStorage.Submitted::what).toList());
        }
    }

    @Test
    void frameLockIsSavedAndOnlyAnUnlockedFrameTurnsAndGivesUpItsItem() {
        ItemFrame frame = world.spawn(EntityTypes.ITEM_FRAME.create(world.level), 3, 64, 3);
        frame.setItem(new ItemStack(Items.MAP));
        world.hold(new ItemStack(Items.HONEYCOMB));
        // Honeycomb locks the frame. Its saved tag must carry evlanex_locked, and a new frame
        // loaded from that tag must be locked.
        world.useOn(frame);
        TagValueOutput out = new TagValueOutput(new CompoundTag());
        frame.saveWithoutId(out);
        assertTrue(out.buildResult().getBooleanOr("evlanex_locked", false));
        ItemFrame loaded = EntityTypes.ITEM_FRAME.create(world.level);
        loaded.load(TagValueInput.create(ProblemReporter.DISCARDING, null, out.buildResult()));
        assertTrue(((EvlanexLockedAccess) loaded).evlanex$isLocked());

        ItemFrame open = world.spawn(EntityTypes.ITEM_FRAME.create(world.level), 5, 64, 5);
        open.setItem(new ItemStack(Items.MAP));
        out = new TagValueOutput(new CompoundTag());
        open.saveWithoutId(out);
        // Loading the unlocked frame's tag into the same, already locked object must clear the
        // lock again.
        loaded.load(TagValueInput.create(ProblemReporter.DISCARDING, null, out.buildResult()));
        assertFalse(((EvlanexLockedAccess) loaded).evlanex$isLocked());
        // The open frame turns from 0 to 1 on use, and an attack drops its map as a single item
        // entity.
        world.useOn(open);
        assertEquals(1, open.getRotation());
        world.player.attack(open);
        assertTrue(open.getItem().isEmpty());
        assertEquals(1, world.all(ItemEntity.class).size());
    }
}
