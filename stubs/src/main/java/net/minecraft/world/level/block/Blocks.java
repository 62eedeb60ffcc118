// Stand-in for the game.
package net.minecraft.world.level.block;

import java.util.function.*;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.piston.*;
import net.minecraft.world.level.block.state.BlockBehaviour.*;

public class Blocks {
    public static final Block AIR = register("air", new AirBlock());
    /**
     * Several blocks that have their own class in the game are plain blocks here, such as grass,
     * glass pane, end rod, grindstone and the anvils. Fences, walls and iron bars share one
     * waterlogged class.
     */
    public static final Block STONE = register("stone", new Block(Properties.of()));
    public static final Block DIRT = register("dirt", new Block(Properties.of()));
    public static final Block GRASS_BLOCK = register("grass_block", new Block(Properties.of()));
    public static final Block DIRT_PATH = register("dirt_path", new DirtPathBlock());
    /**
     * The game's water block wraps the water fluid, but this one is given no fluid.
     */
    public static final Block WATER = register("water", new LiquidBlock());
    public static final Block GLASS = register("glass", new Block(Properties.of()));
    public static final Block GLASS_PANE = register("glass_pane", new Block(Properties.of()));
    public static final Block TERRACOTTA = register("terracotta", new Block(Properties.of()));
    public static final Block SHULKER_BOX = register("shulker_box", new ShulkerBoxBlock(null));
    public static final Block CANDLE = register("candle", new CandleBlock());
    public static final ColorSet<Block> WOOL = dyed("wool", c -> new Block(Properties.of()));
    public static final ColorSet<Block> STAINED_GLASS = dyed("stained_glass", c -> new Block(Properties.of()));
    public static final ColorSet<Block> STAINED_GLASS_PANE = dyed("stained_glass_pane", c -> new StainedGlassPaneBlock());
    public static final ColorSet<Block> DYED_TERRACOTTA = dyed("terracotta", c -> new Block(Properties.of()));
    public static final ColorSet<Block> GLAZED_TERRACOTTA = dyed("glazed_terracotta", c -> new Block(Properties.of()));
    public static final ColorSet<Block> DYED_SHULKER_BOX = dyed("shulker_box", ShulkerBoxBlock::new);
    public static final ColorSet<Block> DYED_CANDLE = dyed("candle", c -> new CandleBlock());
    public static final Block WHITE_WOOL = WOOL.pick(DyeColor.WHITE);
    public static final Block RED_WOOL = WOOL.pick(DyeColor.RED);
    public static final Block SUGAR_CANE = register("sugar_cane", new SugarCaneBlock());
    public static final Block POPPY = register("poppy", new FlowerBlock());
    public static final Block SUNFLOWER = register("sunflower", new TallFlowerBlock());
    public static final Block WHEAT = register("wheat", new CropBlock());
    public static final Block COCOA = register("cocoa", new CocoaBlock());
    public static final Block CAULDRON = register("cauldron", new CauldronBlock());
    public static final Block WATER_CAULDRON = register("water_cauldron", new LayeredCauldronBlock());
    public static final Block CAKE = register("cake", new CakeBlock());
    public static final Block CAMPFIRE = register("campfire", new CampfireBlock());
    public static final Block LEVER = register("lever", new LeverBlock());
    public static final Block STONE_BUTTON = register("stone_button", new ButtonBlock());
    public static final Block OAK_FENCE = register("oak_fence", new WaterloggedBlock(), BlockTags.FENCES);
    public static final Block COBBLESTONE_WALL = register("cobblestone_wall", new WaterloggedBlock(), BlockTags.WALLS);
    public static final Block IRON_BARS = register("iron_bars", new WaterloggedBlock(), BlockTags.BARS);
    public static final Block END_ROD = register("end_rod", new Block(Properties.of()));
    public static final Block DISPENSER = register("dispenser", new DispenserBlock());
    public static final Block PISTON = register("piston", new PistonBaseBlock(false));
    public static final Block STICKY_PISTON = register("sticky_piston", new PistonBaseBlock(true));
    public static final Block PISTON_HEAD = register("piston_head", new PistonHeadBlock());
    public static final Block MOVING_PISTON = register("moving_piston", new MovingPistonBlock());
    public static final Block COMMAND_BLOCK = register("command_block", new GameMasterBlock());
    public static final Block CHAIN_COMMAND_BLOCK = register("chain_command_block", new GameMasterBlock());
    public static final Block REPEATING_COMMAND_BLOCK = register("repeating_command_block", new GameMasterBlock());
    public static final Block END_GATEWAY = register("end_gateway", new GameMasterBlock());
    public static final Block STRUCTURE_BLOCK = register("structure_block", new GameMasterBlock());
    public static final Block JIGSAW = register("jigsaw", new GameMasterBlock());
    public static final Block GRINDSTONE = register("grindstone", new Block(Properties.of()));
    public static final Block ANVIL = register("anvil", new Block(Properties.of()));
    public static final Block CHIPPED_ANVIL = register("chipped_anvil", new Block(Properties.of()));
    public static final Block DAMAGED_ANVIL = register("damaged_anvil", new Block(Properties.of()));
    public static final Block LANTERN = register("lantern", new LanternBlock());
    public static final Block REDSTONE_WIRE = register("redstone_wire", new RedstoneWireBlock());
    public static final Block REPEATER = register("repeater", new RepeaterBlock());
    public static final Block COMPARATOR = register("comparator", new ComparatorBlock());
    public static final Block TORCH = register("torch", new TorchBlock());
    public static final Block REDSTONE_TORCH = register("redstone_torch", new RedstoneTorchBlock());
    public static final Block TRIPWIRE = register("tripwire", new TripWireBlock());
    public static final Block TRIPWIRE_HOOK = register("tripwire_hook", new TripWireHookBlock());
    public static final Block DAYLIGHT_DETECTOR = register("daylight_detector", new DaylightDetectorBlock());
    public static final Block STONE_PRESSURE_PLATE = register("stone_pressure_plate", new PressurePlateBlock());
    public static final Block LIGHT_WEIGHTED_PRESSURE_PLATE = register("light_weighted_pressure_plate", new WeightedPressurePlateBlock());
    public static final Block WHITE_BANNER = register("white_banner", new BannerBlock(DyeColor.WHITE, BannerBlock.AttachmentType.GROUND));
    public static final Block WHITE_WALL_BANNER = register("white_wall_banner", new BannerBlock(DyeColor.WHITE, BannerBlock.AttachmentType.WALL));
    public static final Block OAK_SIGN = register("oak_sign", new SignBlock());

    @SafeVarargs
    private static Block register(String name, Block block, net.minecraft.tags.TagKey<Block>... tags) {
        // Tags are filled here in code, whereas in the game block tags come from data loaded with
        // the world.
        for (net.minecraft.tags.TagKey<Block> tag : tags) tag.add(block);
        return BuiltInRegistries.BLOCK.register(Identifier.withDefaultNamespace(name), block);
    }

    private static ColorSet<Block> dyed(String suffix, Function<DyeColor, Block> factory) {
        return new ColorSet<>(c -> register(c.getName() + "_" + suffix, factory.apply(c)));
    }
}
