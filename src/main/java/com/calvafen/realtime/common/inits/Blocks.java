/*
 * Declares the blocks of the "realtime" namespace as deferred registry entries, each paired with
 * an item under the same name. Each public static field calls register, which queues a block
 * supplier in BLOCKS and then an item supplier in the shared ITEMS register. It returns a handle
 * that resolves to the block once Forge has run the registry events. Item suppliers reach their
 * block only through that handle, so no block or item is built while this class is initializing.
 * The private helpers at the end supply the predicates and the per-state function that some
 * property chains take.
 */
package com.calvafen.realtime.common.inits;

import com.calvafen.realtime.common.blockitems.AnimalBlockItem;
import com.calvafen.realtime.common.blockitems.ExperienceBlockItem;
import com.calvafen.realtime.common.blockitems.MonsterBlockItem;
import com.calvafen.realtime.common.blocks.TestBlock;
import com.calvafen.realtime.common.blocks.lightblock.LightBlock;
import com.calvafen.realtime.common.blocks.lightblock.lamps.DarkLampBlock;
import com.calvafen.realtime.common.blocks.lightblock.lamps.HalfLampBlock;
import com.calvafen.realtime.common.blocks.lightblock.lamps.LampBlock;
import com.calvafen.realtime.common.blocks.machine.experienceblock.ExperienceBlock;
import com.calvafen.realtime.common.blocks.machine.spawnblock.animalblock.AnimalDiamondBlock;
import com.calvafen.realtime.common.blocks.machine.spawnblock.animalblock.AnimalEmeraldBlock;
import com.calvafen.realtime.common.blocks.machine.spawnblock.animalblock.AnimalGoldBlock;
import com.calvafen.realtime.common.blocks.machine.spawnblock.animalblock.AnimalIronBlock;
import com.calvafen.realtime.common.blocks.machine.spawnblock.animalblock.AnimalLapisBlock;
import com.calvafen.realtime.common.blocks.machine.spawnblock.animalblock.AnimalNetherBlock;
import com.calvafen.realtime.common.blocks.machine.spawnblock.monsterblock.MonsterBlock;
import com.calvafen.realtime.common.blocks.ore.NetherOreBlock;
import com.calvafen.realtime.common.blocks.ore.NetherOreRotatedPillarBlock;
import com.calvafen.realtime.common.blocks.ore.TheEndOreBlock;
import com.calvafen.realtime.lib.LibGroups;

import java.util.function.Function;
import java.util.function.Supplier;
import java.util.function.ToIntFunction;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.RedstoneOreBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityType;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Has no instance state: every member is static and is set up during class initialization in
 * declaration order. BLOCKS and ITEMS are declared above every entry field, so both are already
 * assigned when the first register call runs; moving an entry above them would make that call see
 * null.
 */
public class Blocks {

    /**
     * Entries added here are only constructed once this register is attached to the mod event bus
     * and the block registry event fires. Calling get() on one of the handles below before that
     * point fails.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS,
            "realtime");
    /**
     * Aliases the item register from Items instead of creating a second one, so every block item
     * queued here is registered together with that class's items in one register.
     */
    public static final DeferredRegister<Item> ITEMS = Items.ITEMS;


    /** One Step Registration*/

    @SuppressWarnings("UnusedReturnValue")
    private static <T extends Block> RegistryObject<T> registerBlock(
            final String name, final Supplier<? extends T> block) {

        // Adds only the block, with no item. The name becomes the path of the registry id under
        // "realtime", and the supplier is stored rather than called; DeferredRegister rejects a
        // second entry with the same name.
        return BLOCKS.register(name, block);
    }

    /**
     * Registers a block and its item under one name. The item argument is a factory that turns the
     * block's handle into an item supplier, so an item constructor can call get() lazily instead
     * of needing the finished block at class-initialization time.
     */
    private static <T extends Block> RegistryObject<T> register(
            String name, Supplier<? extends T> block,
            Function<RegistryObject<T>,Supplier<? extends Item>> item) {

        // The block is queued first because the handle it returns is exactly what the item factory
        // needs as input.
        RegistryObject<T> obj = Blocks.registerBlock(name, block);


        // item.apply runs immediately but only builds the supplier. The supplier itself, and with
        // it object.get(), runs later when items are registered, which Forge does after blocks, so
        // the block exists by then. Reusing name gives block and item the same id.
        Blocks.ITEMS.register(name, item.apply(obj));


        // Callers keep this block handle to look the block up later; the handle for the item is
        // dropped, so the item is reachable only through the item registry.
        return obj;

    }


    /** Lights Blocks*/

    public static final RegistryObject<Block> LIGHT_BLOCK =
            register("light_block",
                    () -> new LightBlock(
                            AbstractBlock.Properties.func_200945_a(Material.field_151579_a)
                                    .func_200942_a()
                                    .func_222380_e()
                                    .func_235859_g_()
                                    .func_235838_a_(p -> 15)
                    ),
                    object -> () -> new BlockItem(object.get(), new Item.Properties())
            );


    /**
     * The three lamps share one property chain: the same material field, func_235861_h_,
     * func_200948_a(3f,3f) and harvest level 1. They differ only in block class and in the
     * constant returned by the per-state function given to func_235838_a_: 15 here, 7 for the half
     * lamp, 0 for the dark lamp. Unlike the light block above, whose item has bare
     * Item.Properties, the lamp items carry LibGroups.BlocksGroup.
     */
    public static final RegistryObject<Block> LAMP_BLOCK =
            register("lamp_block",
                    () -> new LampBlock(
                            AbstractBlock.Properties.func_200945_a(Material.field_151573_f)
                                    .func_235861_h_()
                                    .func_200948_a(3f,3f)
                                    .harvestLevel(1)
                                    .func_235838_a_(p -> 15)
                    ),
                    object -> () -> new BlockItem(object.get(), new Item.Properties().func_200916_a(LibGroups.BlocksGroup))

            );


    /**
     * The function ignores its state argument p and yields 7, so every state of this block gives
     * the same value, halfway between the other two lamps' 15 and 0.
     */
    public static final RegistryObject<Block> HALF_LAMP_BLOCK =
            register("half_lamp_block",
                    () -> new HalfLampBlock(
                            AbstractBlock.Properties.func_200945_a(Material.field_151573_f)
                                    .func_235861_h_()
                                    .func_200948_a(3f,3f)
                                    .harvestLevel(1)
                                    .func_235838_a_(p -> 7)
                    ),
                    object -> () -> new BlockItem(object.get(), new Item.Properties().func_200916_a(LibGroups.BlocksGroup))
            );


    /**
     * Yields 0 for every state, the lowest of the three lamps. Hardness pair, harvest level and
     * item group stay identical to the other lamps, so only the block class and this constant
     * separate them.
     */
    public static final RegistryObject<Block> DARK_LAMP_BLOCK =
            register("dark_lamp_block",
                    () -> new DarkLampBlock(
                            AbstractBlock.Properties.func_200945_a(Material.field_151573_f)
                                    .func_235861_h_()
                                    .func_200948_a(3f,3f)
                                    .harvestLevel(1)
                                    .func_235838_a_(p -> 0)
                    ),
                    object -> () -> new BlockItem(object.get(), new Item.Properties().func_200916_a(LibGroups.BlocksGroup))
            );


    /** Nether Rock Ores*/

    public static final RegistryObject<Block> NETHER_COAL_ORE =
            register("nether_coal_ore",
                    () -> new NetherOreBlock(
                            AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                                    .func_235861_h_()
                                    .func_200948_a(3f,3f)
                                    .harvestLevel(0)

                    ),
                    object -> () -> new BlockItem(object.get(), new Item.Properties().func_200916_a(LibGroups.BlocksGroup))
            );

    /**
     * The nether ores differ only in name, block class and harvest level. Coal uses 0, iron 1, and
     * gold, diamond, redstone, lapis and emerald use 2, so changing a tier here means changing
     * just the harvestLevel argument.
     */
    public static final RegistryObject<Block> NETHER_IRON_ORE =
            register("nether_iron_ore",
                    () -> new NetherOreBlock(
                            AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                                    .func_235861_h_()
                                    .func_200948_a(3f,3f)
                                    .harvestLevel(1)

                    ),
                    object -> () -> new BlockItem(object.get(), new Item.Properties().func_200916_a(LibGroups.BlocksGroup))
            );

    /**
     * Same chain as the iron ore except harvestLevel rises from 1 to 2, the value shared by every
     * remaining ore in this group.
     */
    public static final RegistryObject<Block> NETHER_GOLD_ORE =
            register("nether_gold_ore",
                    () -> new NetherOreBlock(
                            AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                                    .func_235861_h_()
                                    .func_200948_a(3f,3f)
                                    .harvestLevel(2)

                    ),
                    object -> () -> new BlockItem(object.get(), new Item.Properties().func_200916_a(LibGroups.BlocksGroup))
            );

    /**
     * Identical to the gold entry apart from its registry name; the shared NetherOreBlock class
     * receives the same properties, so nothing in these properties tells the two ores apart.
     */
    public static final RegistryObject<Block> NETHER_DIAMOND_ORE =
            register("nether_diamond_ore",
                    () -> new NetherOreBlock(
                            AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                                    .func_235861_h_()
                                    .func_200948_a(3f,3f)
                                    .harvestLevel(2)

                    ),
                    object -> () -> new BlockItem(object.get(), new Item.Properties().func_200916_a(LibGroups.BlocksGroup))
            );

    /**
     * Built as the vanilla RedstoneOreBlock rather than NetherOreBlock, so it also calls
     * func_200944_c and passes litBlockEmission(9) to func_235838_a_. That function is evaluated
     * per block state: a state whose field_208190_q property is true yields 9, any other state
     * yields 0, so one block gives both values as the property changes.
     */
    public static final RegistryObject<Block> NETHER_REDSTONE_ORE =
            register("nether_redstone_ore",
                    () -> new RedstoneOreBlock(
                            AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                                    .func_235861_h_()
                                    .func_200944_c()
                                    .func_235838_a_(litBlockEmission(9))
                                    .func_200948_a(3f,3f)
                                    .harvestLevel(2)

                    ),
                    object -> () -> new BlockItem(object.get(), new Item.Properties().func_200916_a(LibGroups.BlocksGroup))
            );

    /**
     * Back to NetherOreBlock with harvest level 2; only the redstone entry above uses a per-state
     * function, every other nether ore passes none.
     */
    public static final RegistryObject<Block> NETHER_LAPIS_ORE =
            register("nether_lapis_ore",
                    () -> new NetherOreBlock(
                            AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                                    .func_235861_h_()
                                    .func_200948_a(3f,3f)
                                    .harvestLevel(2)

                    ),
                    object -> () -> new BlockItem(object.get(), new Item.Properties().func_200916_a(LibGroups.BlocksGroup))
            );

    /**
     * The last nether ore; same properties as the lapis entry, with harvest level 2.
     */
    public static final RegistryObject<Block> NETHER_EMERALD_ORE =
            register("nether_emerald_ore",
                    () -> new NetherOreBlock(
                            AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                                    .func_235861_h_()
                                    .func_200948_a(3f,3f)
                                    .harvestLevel(2)

                    ),
                    object -> () -> new BlockItem(object.get(), new Item.Properties().func_200916_a(LibGroups.BlocksGroup))
            );


    /** Basalt Ores*/

    public static final RegistryObject<Block> BASALT_COAL_ORE =
            register("basalt_coal_ore",
                    () -> new NetherOreRotatedPillarBlock(
                            AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                                    .func_235861_h_()
                                    .func_200948_a(3f,3f)
                                    .harvestLevel(0)
                    ),
                    object -> () -> new BlockItem(object.get(), new Item.Properties().func_200916_a(LibGroups.BlocksGroup))
            );


    /**
     * The basalt ores repeat the nether set's harvest levels (coal 0, iron 1, the rest 2) but are
     * built as NetherOreRotatedPillarBlock. Apart from that class, each basalt entry's properties
     * match the nether ore of the same mineral.
     */
    public static final RegistryObject<Block> BASALT_IRON_ORE =
            register("basalt_iron_ore",
                    () -> new NetherOreRotatedPillarBlock(
                            AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                                    .func_235861_h_()
                                    .func_200948_a(3f,3f)
                                    .harvestLevel(1)
                    ),
                    object -> () -> new BlockItem(object.get(), new Item.Properties().func_200916_a(LibGroups.BlocksGroup))
            );


    /**
     * Harvest level 2, the same as the nether gold ore; the block class is the only difference
     * between them.
     */
    public static final RegistryObject<Block> BASALT_GOLD_ORE =
            register("basalt_gold_ore",
                    () -> new NetherOreRotatedPillarBlock(
                            AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                                    .func_235861_h_()
                                    .func_200948_a(3f,3f)
                                    .harvestLevel(2)
                    ),
                    object -> () -> new BlockItem(object.get(), new Item.Properties().func_200916_a(LibGroups.BlocksGroup))
            );


    /**
     * Same properties as the basalt gold ore; only the registry name differs.
     */
    public static final RegistryObject<Block> BASALT_DIAMOND_ORE =
            register("basalt_diamond_ore",
                    () -> new NetherOreRotatedPillarBlock(
                            AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                                    .func_235861_h_()
                                    .func_200948_a(3f,3f)
                                    .harvestLevel(2)
                    ),
                    object -> () -> new BlockItem(object.get(), new Item.Properties().func_200916_a(LibGroups.BlocksGroup))
            );


    /**
     * Built as the vanilla RedstoneOreBlock, not NetherOreRotatedPillarBlock like its basalt
     * siblings, and given the same func_200944_c call and litBlockEmission(9) function as the
     * nether redstone ore: 9 when field_208190_q is true, otherwise 0.
     */
    public static final RegistryObject<Block> BASALT_REDSTONE_ORE =
            register("basalt_redstone_ore",
                    () -> new RedstoneOreBlock(
                            AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                                    .func_235861_h_()
                                    .func_200944_c()
                                    .func_235838_a_(litBlockEmission(9))
                                    .func_200948_a(3f,3f)
                                    .harvestLevel(2)
                    ),
                    object -> () -> new BlockItem(object.get(), new Item.Properties().func_200916_a(LibGroups.BlocksGroup))
            );


    /**
     * Returns to NetherOreRotatedPillarBlock with harvest level 2 and no per-state function.
     */
    public static final RegistryObject<Block> BASALT_LAPIS_ORE =
            register("basalt_lapis_ore",
                    () -> new NetherOreRotatedPillarBlock(
                            AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                                    .func_235861_h_()
                                    .func_200948_a(3f,3f)
                                    .harvestLevel(2)
                    ),
                    object -> () -> new BlockItem(object.get(), new Item.Properties().func_200916_a(LibGroups.BlocksGroup))
            );

    /**
     * Final basalt ore, matching the lapis entry apart from the name.
     */
    public static final RegistryObject<Block> BASALT_EMERALD_ORE =
            register("basalt_emerald_ore",
                    () -> new NetherOreRotatedPillarBlock(
                            AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                                    .func_235861_h_()
                                    .func_200948_a(3f,3f)
                                    .harvestLevel(2)
                    ),
                    object -> () -> new BlockItem(object.get(), new Item.Properties().func_200916_a(LibGroups.BlocksGroup))
            );


    /** The End Ores*/

    public static final RegistryObject<Block> THE_END_COAL_ORE =
            register("the_end_coal_ore",
                    () -> new TheEndOreBlock(
                            AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                                    .func_235861_h_()
                                    .func_200948_a(3f,3f)
                                    .harvestLevel(0)
                    ),
                    object -> () -> new BlockItem(object.get(), new Item.Properties().func_200916_a(LibGroups.BlocksGroup))
            );


    /**
     * The End ores follow the same tier pattern with TheEndOreBlock as the class: coal 0, iron 1
     * here, and 2 for every ore after this one.
     */
    public static final RegistryObject<Block> THE_END_IRON_ORE =
            register("the_end_iron_ore",
                    () -> new TheEndOreBlock(
                            AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                                    .func_235861_h_()
                                    .func_200948_a(3f,3f)
                                    .harvestLevel(1)
                    ),
                    object -> () -> new BlockItem(object.get(), new Item.Properties().func_200916_a(LibGroups.BlocksGroup))
            );


    /**
     * First End ore at harvest level 2; the diamond, redstone, lapis and emerald entries below all
     * keep this level.
     */
    public static final RegistryObject<Block> THE_END_GOLD_ORE =
            register("the_end_gold_ore",
                    () -> new TheEndOreBlock(
                            AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                                    .func_235861_h_()
                                    .func_200948_a(3f,3f)
                                    .harvestLevel(2)
                    ),
                    object -> () -> new BlockItem(object.get(), new Item.Properties().func_200916_a(LibGroups.BlocksGroup))
            );


    /**
     * Same properties as the End gold ore; the two differ only in registry name and therefore in
     * id.
     */
    public static final RegistryObject<Block> THE_END_DIAMOND_ORE =
            register("the_end_diamond_ore",
                    () -> new TheEndOreBlock(
                            AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                                    .func_235861_h_()
                                    .func_200948_a(3f,3f)
                                    .harvestLevel(2)
                    ),
                    object -> () -> new BlockItem(object.get(), new Item.Properties().func_200916_a(LibGroups.BlocksGroup))
            );


    /**
     * Like the other two redstone ores, this uses the vanilla RedstoneOreBlock with
     * litBlockEmission(9), so its states yield 9 or 0 depending on field_208190_q, while the other
     * End ores use TheEndOreBlock with no such function.
     */
    public static final RegistryObject<Block> THE_END_REDSTONE_ORE =
            register("the_end_redstone_ore",
                    () -> new RedstoneOreBlock(
                            AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                                    .func_235861_h_()
                                    .func_200944_c()
                                    .func_235838_a_(litBlockEmission(9))
                                    .func_200948_a(3f,3f)
                                    .harvestLevel(2)
                    ),
                    object -> () -> new BlockItem(object.get(), new Item.Properties().func_200916_a(LibGroups.BlocksGroup))
            );


    /**
     * TheEndOreBlock again, harvest level 2.
     */
    public static final RegistryObject<Block> THE_END_LAPIS_ORE =
            register("the_end_lapis_ore",
                    () -> new TheEndOreBlock(
                            AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                                    .func_235861_h_()
                                    .func_200948_a(3f,3f)
                                    .harvestLevel(2)
                    ),
                    object -> () -> new BlockItem(object.get(), new Item.Properties().func_200916_a(LibGroups.BlocksGroup))
            );

    /**
     * Last End ore; its properties equal the lapis entry's.
     */
    public static final RegistryObject<Block> THE_END_EMERALD_ORE =
            register("the_end_emerald_ore",
                    () -> new TheEndOreBlock(
                            AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                                    .func_235861_h_()
                                    .func_200948_a(3f,3f)
                                    .harvestLevel(2)
                    ),
                    object -> () -> new BlockItem(object.get(), new Item.Properties().func_200916_a(LibGroups.BlocksGroup))
            );


    /** Monster Block*/

    public static final RegistryObject<Block> MONSTER_BLOCK =
            register("monster_block",
                    () -> new MonsterBlock(
                            AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                                    .func_200943_b(1.0F)
                                    .func_200947_a(SoundType.field_185851_d)
                                    .func_235861_h_()
                                    .harvestTool(ToolType.PICKAXE)
                                    .harvestLevel(2)
                    ),
                    object -> () -> new MonsterBlockItem(object.get(), new Item.Properties().func_200916_a(LibGroups.BlocksGroup))
            );


    /** Animal Block*/

    public static final RegistryObject<Block> ANIMAL_IRON_BLOCK =
            register("animal_iron_block",
                    () -> new AnimalIronBlock(
                            AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                                    .func_200943_b(1.0F)
                                    .func_200947_a(SoundType.field_185851_d)
                                    .func_235861_h_()
                                    .harvestTool(ToolType.PICKAXE)
                                    .harvestLevel(2)
                    ),
                    object -> () -> new AnimalBlockItem(object.get(), new Item.Properties().func_200916_a(LibGroups.BlocksGroup))
            );

    /**
     * The six animal blocks, like the monster block, use one chain: func_200943_b(1.0F), the same
     * sound field, func_235861_h_, pickaxe as harvest tool and harvest level 2. Only the block
     * class differs, and every one of them gets an AnimalBlockItem instead of a plain BlockItem.
     */
    public static final RegistryObject<Block> ANIMAL_LAPIS_BLOCK =
            register("animal_lapis_block",
                () -> new AnimalLapisBlock(
                        AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                                .func_200943_b(1.0F)
                                .func_200947_a(SoundType.field_185851_d)
                                .func_235861_h_()
                                .harvestTool(ToolType.PICKAXE)
                                .harvestLevel(2)
                ),
                object -> () -> new AnimalBlockItem(object.get(), new Item.Properties().func_200916_a(LibGroups.BlocksGroup))
    );

    /**
     * Same chain as the iron and lapis entries; AnimalGoldBlock is the only change.
     */
    public static final RegistryObject<Block> ANIMAL_GOLD_BLOCK =
            register("animal_gold_block",
                    () -> new AnimalGoldBlock(
                            AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                                    .func_200943_b(1.0F)
                                    .func_200947_a(SoundType.field_185851_d)
                                    .func_235861_h_()
                                    .harvestTool(ToolType.PICKAXE)
                                    .harvestLevel(2)
                    ),
                    object -> () -> new AnimalBlockItem(object.get(), new Item.Properties().func_200916_a(LibGroups.BlocksGroup))
            );

    /**
     * Differs from the gold entry only in its block class, AnimalDiamondBlock.
     */
    public static final RegistryObject<Block> ANIMAL_DIAMOND_BLOCK =
            register("animal_diamond_block",
                    () -> new AnimalDiamondBlock(
                            AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                                    .func_200943_b(1.0F)
                                    .func_200947_a(SoundType.field_185851_d)
                                    .func_235861_h_()
                                    .harvestTool(ToolType.PICKAXE)
                                    .harvestLevel(2)
                    ),
                    object -> () -> new AnimalBlockItem(object.get(), new Item.Properties().func_200916_a(LibGroups.BlocksGroup))
            );

    /**
     * Differs only in its block class, AnimalEmeraldBlock; the item is again an AnimalBlockItem.
     */
    public static final RegistryObject<Block> ANIMAL_EMERALD_BLOCK =
            register("animal_emerald_block",
                    () -> new AnimalEmeraldBlock(
                            AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                                    .func_200943_b(1.0F)
                                    .func_200947_a(SoundType.field_185851_d)
                                    .func_235861_h_()
                                    .harvestTool(ToolType.PICKAXE)
                                    .harvestLevel(2)
                    ),
                    object -> () -> new AnimalBlockItem(object.get(), new Item.Properties().func_200916_a(LibGroups.BlocksGroup))
            );

    /**
     * Last animal block. The experience block below departs from this chain in its material field,
     * func_200943_b(2.0F) and a different sound field, and takes an ExperienceBlockItem.
     */
    public static final RegistryObject<Block> ANIMAL_NETHER_BLOCK =
            register("animal_nether_block",
                    () -> new AnimalNetherBlock(
                            AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                                    .func_200943_b(1.0F)
                                    .func_200947_a(SoundType.field_185851_d)
                                    .func_235861_h_()
                                    .harvestTool(ToolType.PICKAXE)
                                    .harvestLevel(2)
                    ),
                    object -> () -> new AnimalBlockItem(object.get(), new Item.Properties().func_200916_a(LibGroups.BlocksGroup))
            );


    /** Experience Block*/

    public static final RegistryObject<Block> EXPERIENCE_BLOCK =
            register("experience_block",
                    () -> new ExperienceBlock(
                            AbstractBlock.Properties.func_200945_a(Material.field_151573_f)
                                    .func_200943_b(2.0F)
                                    .func_200947_a(SoundType.field_185852_e)
                                    .func_235861_h_()
                                    .harvestTool(ToolType.PICKAXE)
                                    .harvestLevel(2)
                    ),
                    object -> () -> new ExperienceBlockItem(object.get(), new Item.Properties().func_200916_a(LibGroups.BlocksGroup))
            );


    /** Test Block*/

    public static final RegistryObject<Block> TEST_BLOCK =
            register("test_block",
                    () -> new TestBlock(
                            AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                            .func_226896_b_()
                            .func_235827_a_(Blocks::never)
                            .func_235828_a_(Blocks::never)
                            .func_235842_b_(Blocks::never)
                            .func_235847_c_(Blocks::never)

                            .func_200943_b(2.0F)
                            .func_200947_a(SoundType.field_185852_e)
                            .func_235861_h_()
                            .harvestTool(ToolType.PICKAXE)
                            .harvestLevel(2)
                    ),
                    object -> () -> new BlockItem(object.get(), new Item.Properties().func_200916_a(null)));




    /**
     * Target of the test block's Blocks::never method references whose functional interface takes
     * (state, reader, pos). Java binds each reference to the overload whose parameter count
     * matches the setter's interface, and this one answers false for every input.
     */
    private static boolean never(BlockState state, IBlockReader reader, BlockPos pos) {
        return false;
    }

    /**
     * Overload with an extra EntityType argument and a boxed Boolean result, so a Blocks::never
     * reference can also bind where the target interface takes four arguments. It returns false
     * for every input, like the three-argument version.
     */
    private static Boolean never(BlockState state, IBlockReader reader, BlockPos pos, EntityType<?> entityType) {
        return false;
    }

    /**
     * Builds the per-state function passed by the three redstone ores. Example:
     * litBlockEmission(9) applied to a state whose field_208190_q is true gives 9, and to one
     * where it is false gives 0. The property is read on each call, so the result follows the
     * current state rather than being fixed when the block is built.
     */
    private static ToIntFunction<BlockState> litBlockEmission(int lightValue) {
        return (state) ->
                state.func_177229_b(BlockStateProperties.field_208190_q) ? lightValue : 0;
    }


}
