/*
 * Registers one tile entity type for each of the mod's machine and lamp blocks through the
 * BLOCK_ENTITIES DeferredRegister. Every entry has the same shape: a lambda that builds the type
 * from the entity class's constructor reference and a one-element array holding a Blocks entry,
 * and that runs only when the tile entity registry event fires. Each lambda calls get() on a
 * Blocks entry, so this register relies on Forge firing block registration before it. The
 * constructor reference is what the type uses to create a fresh entity object.
 */
package com.calvafen.realtime.common.inits;

import com.calvafen.realtime.common.blocks.lightblock.LightBlockEntity;
import com.calvafen.realtime.common.blocks.lightblock.lamps.DarkLampBlockEntity;
import com.calvafen.realtime.common.blocks.lightblock.lamps.HalfLampBlockEntity;
import com.calvafen.realtime.common.blocks.lightblock.lamps.LampBlockEntity;
import com.calvafen.realtime.common.blocks.machine.experienceblock.ExperienceBlockEntity;
import com.calvafen.realtime.common.blocks.machine.spawnblock.animalblock.AnimalDiamondBlockEntity;
import com.calvafen.realtime.common.blocks.machine.spawnblock.animalblock.AnimalEmeraldBlockEntity;
import com.calvafen.realtime.common.blocks.machine.spawnblock.animalblock.AnimalGoldBlockEntity;
import com.calvafen.realtime.common.blocks.machine.spawnblock.animalblock.AnimalIronBlockEntity;
import com.calvafen.realtime.common.blocks.machine.spawnblock.animalblock.AnimalLapisBlockEntity;
import com.calvafen.realtime.common.blocks.machine.spawnblock.animalblock.AnimalNetherBlockEntity;
import com.calvafen.realtime.common.blocks.machine.spawnblock.monsterblock.MonsterBlockEntity;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

@SuppressWarnings("all")
public class TileEntities {
    /**
     * The type argument is TileEntityType<?> so one register can hold types for many entity
     * classes; each field then narrows it to its concrete class.
     */
    public static final DeferredRegister<TileEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.TILE_ENTITIES, "realtime");

    /**
     * Blocks.MONSTER_BLOCK.get() must stay inside the lambda. Evaluated at class load, it would
     * run before the block exists and fail. Every entry in this class passes null to
     * func_206865_a.
     */
    public static final RegistryObject<TileEntityType<MonsterBlockEntity>> MONSTER_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("monster_block_entity",
                    () -> TileEntityType.Builder.func_223042_a(MonsterBlockEntity::new, new Block[]{Blocks.MONSTER_BLOCK.get()})
                            .func_206865_a(null));

    /**
     * The six animal entries follow the monster entry exactly, each pairing an
     * Animal...BlockEntity constructor with the Blocks entry of the same material name.
     */
    public static final RegistryObject<TileEntityType<AnimalIronBlockEntity>> ANIMAL_IRON_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("animal_iron_block_entity",
                    () -> TileEntityType.Builder.func_223042_a(AnimalIronBlockEntity::new, new Block[]{Blocks.ANIMAL_IRON_BLOCK.get()})
                            .func_206865_a(null));

    public static final RegistryObject<TileEntityType<AnimalLapisBlockEntity>> ANIMAL_LAPIS_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("animal_lapis_block_entity",
                    () -> TileEntityType.Builder.func_223042_a(AnimalLapisBlockEntity::new, new Block[]{Blocks.ANIMAL_LAPIS_BLOCK.get()})
                            .func_206865_a(null));

    public static final RegistryObject<TileEntityType<AnimalGoldBlockEntity>> ANIMAL_GOLD_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("animal_gold_block_entity",
                    () -> TileEntityType.Builder.func_223042_a(AnimalGoldBlockEntity::new, new Block[]{Blocks.ANIMAL_GOLD_BLOCK.get()})
                            .func_206865_a(null));

    public static final RegistryObject<TileEntityType<AnimalDiamondBlockEntity>> ANIMAL_DIAMOND_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("animal_diamond_block_entity",
                    () -> TileEntityType.Builder.func_223042_a(AnimalDiamondBlockEntity::new, new Block[]{Blocks.ANIMAL_DIAMOND_BLOCK.get()})
                            .func_206865_a(null));

    public static final RegistryObject<TileEntityType<AnimalEmeraldBlockEntity>> ANIMAL_EMERALD_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("animal_emerald_block_entity",
                    () -> TileEntityType.Builder.func_223042_a(AnimalEmeraldBlockEntity::new, new Block[]{Blocks.ANIMAL_EMERALD_BLOCK.get()})
                            .func_206865_a(null));

    public static final RegistryObject<TileEntityType<AnimalNetherBlockEntity>> ANIMAL_NETHER_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("animal_nether_block_entity",
                    () -> TileEntityType.Builder.func_223042_a(AnimalNetherBlockEntity::new, new Block[]{Blocks.ANIMAL_NETHER_BLOCK.get()})
                            .func_206865_a(null));

    /**
     * Each array holds exactly one block, so a block that should share LightBlockEntity has to be
     * added to this array; a second registration would create a separate type.
     */
    public static final RegistryObject<TileEntityType<LightBlockEntity>> LIGHT_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("light_block_entity",
                    () -> TileEntityType.Builder.func_223042_a(LightBlockEntity::new, new Block[]{Blocks.LIGHT_BLOCK.get()})
                            .func_206865_a(null));

    /**
     * The registry name, the field name and the Blocks entry are matched by hand. Nothing checks
     * that EXPERIENCE_BLOCK_ENTITY really points at EXPERIENCE_BLOCK.
     */
    public static final RegistryObject<TileEntityType<ExperienceBlockEntity>> EXPERIENCE_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("experience_block_entity",
                    () -> TileEntityType.Builder.func_223042_a(ExperienceBlockEntity::new, new Block[]{Blocks.EXPERIENCE_BLOCK.get()})
                            .func_206865_a(null));

    /**
     * The three lamps register separate entity classes for LAMP_BLOCK, HALF_LAMP_BLOCK and
     * DARK_LAMP_BLOCK rather than sharing one type.
     */
    public static final RegistryObject<TileEntityType<LampBlockEntity>> LAMP_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("lamp_block_entity",
                    () -> TileEntityType.Builder.func_223042_a(LampBlockEntity::new, new Block[]{Blocks.LAMP_BLOCK.get()})
                            .func_206865_a(null));

    public static final RegistryObject<TileEntityType<HalfLampBlockEntity>> HALF_LAMP_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("half_lamp_block_entity",
                    () -> TileEntityType.Builder.func_223042_a(HalfLampBlockEntity::new, new Block[]{Blocks.HALF_LAMP_BLOCK.get()})
                            .func_206865_a(null));

    /**
     * Any new entry added here needs its block registered in Blocks first, or the get() inside its
     * lambda has no block to return.
     */
    public static final RegistryObject<TileEntityType<DarkLampBlockEntity>> DARK_LAMP_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("dark_lamp_block_entity",
                    () -> TileEntityType.Builder.func_223042_a(DarkLampBlockEntity::new, new Block[]{Blocks.DARK_LAMP_BLOCK.get()})
                            .func_206865_a(null));
}
