/*
 * Exercises several player-action handlers through the server game mode and through the use action
 * on blocks and entities. The cases are armor stand poses cycling while sneaking, experience from
 * shearing and milking, bridging placement, experience from crops broken by hand, Silk Touch on
 * dirt paths, dye on shulker boxes, levers on thin blocks, and Fire Aspect lighting candles.
 * drops() lists the item of every ItemEntity in the level's entity order, which the Silk Touch
 * test indexes.
 */
package com.evlanex.core.handler;

import static com.evlanex.core.TestWorld.pos;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evlanex.core.TestWorld;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Rotations;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.Container;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.animal.cow.Cow;
import net.minecraft.world.entity.animal.sheep.Sheep;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

/** The handlers that answer a player's action, each through the action in the stand-in game. */
class PlayerActionsTest {
    private final TestWorld world = new TestWorld();

    private List<Item> drops() {
        return world.level.getEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).getItem().getItem()).toList();
    }

    @Test
    void armorStandCyclesPosesWhenSneaking() {
        ArmorStand stand = world.spawn(EntityTypes.ARMOR_STAND.create(world.level), 2, 64, 2);
        world.player.setShiftKeyDown(true);
        // The first sneaking use sets the first pose in the cycle; the second changes both arms.
        world.useOn(stand);
        assertEquals(new Rotations(-10, 0, 10), stand.getRightArmPose());
        world.useOn(stand);
        assertEquals(new Rotations(-90, 0, -10), stand.getLeftArmPose());
        assertEquals(new Rotations(-90, 0, 10), stand.getRightArmPose());

        // The stand is removed and then added again as the same object, and the next use must give
        // the first pose once more.
        stand.discard();
        world.spawn(stand, 2, 64, 2);
        world.useOn(stand);
        assertEquals(new Rotations(-10, 0, 10), stand.getRightArmPose(), "counting starts again from 0");

        // When the player is not sneaking, the handler stays out of the way and the shears end up
        // in the stand's hand.
        world.player.setShiftKeyDown(false);
        world.hold(new ItemStack(Items.SHEARS));
        world.useOn(stand);
        assertTrue(stand.getMainHandItem().is(Items.SHEARS), "the stand's own interaction");
    }

    @Test
    void shearingAndMilkingGiveExperienceExceptFromBabies() {
        Sheep sheep = world.spawn(EntityTypes.SHEEP.create(world.level), 1, 64, 1);
        world.hold(new ItemStack(Items.SHEARS));
        world.useOn(sheep);
        // A single shearing gives between 1 and 3 experience.
        assertTrue(world.player.totalExperience >= 1 && world.player.totalExperience <= 3);
        assertTrue(sheep.isSheared());

        int before = 0;
        Cow cow = world.spawn(EntityTypes.COW.create(world.level), 2, 64, 2);
        for (int i = 0; i < 10; i++) { // a second grant per click would show in some of ten
            before = world.player.totalExperience;
            // A fresh bucket is held on each pass, because a milking uses up the held bucket; each
            // pass must add between 1 and 3.
            world.hold(new ItemStack(Items.BUCKET));
            world.useOn(cow);
            assertTrue(world.player.totalExperience - before >= 1 && world.player.totalExperience - before <= 3);
        }

        before = world.player.totalExperience;
        Cow calf = world.spawn(EntityTypes.COW.create(world.level), 3, 64, 3);
        // Milking a baby cow adds no experience.
        calf.setBaby(true);
        world.hold(new ItemStack(Items.BUCKET));
        world.useOn(calf);
        assertEquals(before, world.player.totalExperience);
    }

    @Test
    void bridgingPlacesOneStepAheadOnlyFromTheGround() {
        world.set(10, 63, 5, Blocks.STONE.defaultBlockState());
        // The player stands over the stone at (10,63,5), near its west edge at x 10.3. Yaw 270
        // faces east, toward +x.
        world.player.setPos(10.3, 64, 5.5);
        world.player.setYRot(270);
        ItemStack stone = world.hold(new ItemStack(Blocks.STONE, 3));
        // Using stone while pointing at no block places it one step ahead at (11,63,5), costs one
        // item and records one sound.
        assertEquals(InteractionResult.SUCCESS, world.player.gameMode.useItem(InteractionHand.MAIN_HAND));
        assertTrue(world.get(pos(11, 63, 5)).is(Blocks.STONE));
        assertEquals(2, stone.getCount());
        assertEquals(1, world.level.sounds.size());

        // Yaw 0 faces south. Off the ground, nothing is placed at (10,63,6), and the count stays
        // at 2.
        world.player.setYRot(0);
        world.player.setOnGround(false);
        world.player.gameMode.useItem(InteractionHand.MAIN_HAND);
        assertTrue(world.get(pos(10, 63, 6)).isAir());
        assertEquals(2, stone.getCount());

        world.player.setOnGround(true);
        // With mayBuild false, bridging places nothing.
        world.player.getAbilities().mayBuild = false;
        world.player.gameMode.useItem(InteractionHand.MAIN_HAND);
        assertTrue(world.get(pos(10, 63, 6)).isAir(), "adventure mode");
        world.player.getAbilities().mayBuild = true;
        // Grass at y 62 lets a bridged sunflower stand at (10,63,6), and its upper half must
        // appear at y 64.
        world.set(10, 62, 6, Blocks.GRASS_BLOCK.defaultBlockState());
        world.hold(new ItemStack(Blocks.SUNFLOWER));
        world.player.gameMode.useItem(InteractionHand.MAIN_HAND);
        assertEquals(DoubleBlockHalf.UPPER, world.get(pos(10, 64, 6)).getValue(BlockStateProperties.DOUBLE_BLOCK_HALF));
    }

    @Test
    void grownCropsBrokenByHandGiveExperience() {
        BlockState wheat = Blocks.WHEAT.defaultBlockState();
        // Four breaks: ripe wheat by hand, young wheat, cocoa at age 2, and ripe wheat while
        // holding shears. Together they must yield two orbs, the first worth 3 and centred on the
        // ripe wheat at (1,64,1).
        world.player.gameMode.destroyBlock(world.set(1, 64, 1, wheat.setValue(CropBlock.AGE, 7)));
        world.player.gameMode.destroyBlock(world.set(2, 64, 1, wheat));
        world.player.gameMode.destroyBlock(world.set(3, 64, 1, Blocks.COCOA.defaultBlockState().setValue(BlockStateProperties.AGE_2, 2)));
        world.hold(new ItemStack(Items.SHEARS));
        world.player.gameMode.destroyBlock(world.set(4, 64, 1, wheat.setValue(CropBlock.AGE, 7)));
        List<ExperienceOrb> orbs = world.level.getEntities().stream().filter(e -> e instanceof ExperienceOrb).map(e -> (ExperienceOrb) e).toList();
        assertEquals(2, orbs.size());
        assertEquals(3, orbs.get(0).getValue());
        assertEquals(new Vec3(1.5, 64.5, 1.5).toString(), orbs.get(0).position().toString());
    }

    @Test
    void silkTouchKeepsADirtPath() {
        world.hold(world.enchanted(Items.DIAMOND_PICKAXE, Enchantments.SILK_TOUCH, 1));
        BlockPos path = world.set(1, 63, 1, Blocks.DIRT_PATH.defaultBlockState());
        // The handler breaks the path itself, so destroyBlock returns false. The block is gone and
        // a single dirt path item drops.
        assertFalse(world.player.gameMode.destroyBlock(path), "the game's own break does not run");
        assertTrue(world.get(path).isAir());
        assertEquals(List.of(Blocks.DIRT_PATH.asItem()), drops());

        world.hold(new ItemStack(Items.DIAMOND_PICKAXE));
        world.player.gameMode.destroyBlock(world.set(2, 63, 1, Blocks.DIRT_PATH.defaultBlockState()));
        // Without Silk Touch the path drops dirt, which is the second drop after the one from the
        // first break.
        assertEquals(Blocks.DIRT.asItem(), drops().get(1));
    }

    @Test
    void dyeRecoloursAShulkerBoxWithItsItems() {
        // The box faces west and holds nine arrows in slot 4. Dye must swap it to the red box
        // while keeping its facing and contents, and spend one dye.
        BlockPos box = world.set(1, 64, 1, Blocks.SHULKER_BOX.defaultBlockState().setValue(BlockStateProperties.FACING, Direction.WEST));
        ((Container) world.level.getBlockEntity(box)).setItem(4, new ItemStack(Items.ARROW, 9));
        ItemStack dye = world.hold(new ItemStack(Items.RED_DYE, 2));
        world.useOn(box, Direction.UP);
        assertTrue(world.get(box).is(Blocks.DYED_SHULKER_BOX.pick(net.minecraft.world.item.DyeColor.RED)));
        assertEquals(Direction.WEST, world.get(box).getValue(BlockStateProperties.FACING));
        assertEquals(9, ((Container) world.level.getBlockEntity(box)).getItem(4).getCount());
        assertEquals(1, dye.getCount());
        assertEquals(InteractionResult.PASS, world.useOn(box, Direction.UP), "same colour");
    }

    @Test
    void leversGoOnThinBlocks() {
        // Yaw 0 faces south, which becomes the facing of the floor lever placed on top of the
        // fence.
        world.player.setYRot(0);
        world.hold(new ItemStack(Blocks.LEVER, 4));
        BlockPos fence = world.set(1, 64, 1, Blocks.OAK_FENCE.defaultBlockState());
        world.useOn(fence, Direction.UP);
        BlockState lever = world.get(fence.above());
        assertEquals(AttachFace.FLOOR, lever.getValue(BlockStateProperties.ATTACH_FACE));
        assertEquals(Direction.SOUTH, lever.getValue(BlockStateProperties.HORIZONTAL_FACING));
        assertFalse(lever.getValue(BlockStateProperties.POWERED));

        BlockPos wall = world.set(3, 64, 1, Blocks.COBBLESTONE_WALL.defaultBlockState());
        // Clicking the wall's east face mounts the lever on the side at (4,64,1), facing east.
        world.useOn(wall, Direction.EAST);
        assertEquals(Direction.EAST, world.get(pos(4, 64, 1)).getValue(BlockStateProperties.HORIZONTAL_FACING));
        BlockPos bars = world.set(6, 66, 1, Blocks.IRON_BARS.defaultBlockState());
        // The underside of the bars at y 66 gives a ceiling lever at y 65. Three placed levers
        // leave one of the four.
        world.useOn(bars, Direction.DOWN);
        assertEquals(AttachFace.CEILING, world.get(bars.below()).getValue(BlockStateProperties.ATTACH_FACE));
        assertEquals(1, world.player.getMainHandItem().getCount());
        // Waterlogging the wall forces a shape update, and the lever beside it must survive it.
        world.level.setBlockAndUpdate(wall, world.get(wall).setValue(BlockStateProperties.WATERLOGGED, true));
        assertTrue(world.get(pos(4, 64, 1)).is(Blocks.LEVER), "a shape update from the wall");
        world.player.getAbilities().mayBuild = false;
        // With mayBuild false, a click on the fence's north face places nothing at (1,64,0).
        world.useOn(fence, Direction.NORTH);
        assertTrue(world.get(pos(1, 64, 0)).isAir(), "adventure mode");
        world.player.getAbilities().mayBuild = true;
        // On full stone the game's own placement puts a lever at y 65, and by the end the level
        // has recorded exactly one sound.
        world.useOn(world.set(8, 64, 1, Blocks.STONE.defaultBlockState()), Direction.UP);
        assertTrue(world.get(pos(8, 65, 1)).is(Blocks.LEVER) && world.level.sounds.size() == 1, "the game's own placement");
    }

    @Test
    void fireAspectLightsUnlitCandles() {
        BlockPos candle = world.set(1, 64, 1, Blocks.CANDLE.defaultBlockState());
        world.hold(new ItemStack(Items.DIAMOND_SWORD));
        // A plain sword passes. With Fire Aspect the attack lights the unlit candle and succeeds,
        // and a later attack on the lit candle passes.
        assertEquals(InteractionResult.PASS, world.player.gameMode.attackBlock(candle, Direction.UP));
        world.hold(world.enchanted(Items.DIAMOND_SWORD, Enchantments.FIRE_ASPECT, 1));
        assertEquals(InteractionResult.SUCCESS, world.player.gameMode.attackBlock(candle, Direction.UP));
        assertTrue(world.get(candle).getValue(BlockStateProperties.LIT));
        assertEquals(InteractionResult.PASS, world.player.gameMode.attackBlock(candle, Direction.UP), "already lit");
    }
}
