package com.calvafen.realtime.common.world;

import static com.calvafen.realtime.common.world.structures.Structure.CAT_HOUSE;
import static com.calvafen.realtime.common.world.structures.Structure.KUN;
import static com.calvafen.realtime.common.world.structures.Structure.MOBSTER_HOUSE;
import static org.junit.jupiter.api.Assertions.*;

import com.calvafen.realtime.common.entities.type.EntitiesType;
import com.calvafen.realtime.common.world.structures.ConfiguredStructures;
import com.mojang.serialization.Codec;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.entity.EntityClassification;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.math.vector.Vector3i;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.DimensionSettings;
import net.minecraft.world.gen.FlatChunkGenerator;
import net.minecraft.world.gen.FlatGenerationSettings;
import net.minecraft.world.gen.NoiseChunkGenerator;
import net.minecraft.world.gen.StandinCodec;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.feature.jigsaw.JigsawPattern;
import net.minecraft.world.gen.feature.structure.AbstractVillagePiece;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.feature.structure.StructureStart;
import net.minecraft.world.gen.feature.template.TemplateManager;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;
import net.minecraft.world.gen.settings.StructureSeparationSettings;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.RegistryObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.ModLoader;

// Jobs 4-6: the structures' setup, world load and structure starts.
class StructuresTest {
    static final List<RegistryObject<Structure<NoFeatureConfig>>> THREE = List.of(MOBSTER_HOUSE, CAT_HOUSE, KUN);

    @BeforeAll
    static void load() {
        ModLoader.load();
    }

    static List<Integer> spacing(StructureSeparationSettings s) {
        return List.of(s.func_236668_a_(), s.func_236671_b_(), s.func_236673_c_());
    }

    @Test
    void commonSetupRegistersTheThreeStructuresEverywhere() {
        List<List<Integer>> spacings = List.of(List.of(100, 50, 1234567897), List.of(20, 10, 123456789), List.of(50, 30, 1234567890));
        List<StructureFeature<?, ?>> configured = List.of(ConfiguredStructures.CONFIGURED_MONSTER_HOUSE,
                ConfiguredStructures.CONFIGURED_CAT_HOUSE, ConfiguredStructures.CONFIGURED_KUN);
        for (int i = 0; i < 3; i++) {
            Structure<?> s = THREE.get(i).get();
            String name = THREE.get(i).getId().func_110623_a();
            List<Integer> want = spacings.get(i);
            assertSame(s, Structure.field_236365_a_.get("realtime:" + name));
            assertEquals(1, Collections.frequency(Structure.field_236384_t_, s), name);
            assertEquals(want, spacing(DimensionStructuresSettings.field_236191_b_.get(s)), name);
            WorldGenRegistries.field_243658_j.func_239659_c_().forEach(e -> assertEquals(want,
                    spacing(e.getValue().func_236108_a_().func_236195_a_().get(s)), name + " in " + e.getKey()));
            StructureFeature<?, ?> c = configured.get(i);
            assertSame(c, WorldGenRegistries.field_243654_f.func_82594_a(new ResourceLocation("realtime", "configured_" + name)));
            assertSame(s, c.field_236268_b_);
            assertSame(IFeatureConfig.field_202429_e, c.field_236269_c_);
            assertSame(c, FlatGenerationSettings.field_202247_j.get(s));
        }
    }

    @Test
    void forestAndPlainsBiomesGainTheThreeStructuresOthersNone() {
        List<StructureFeature<?, ?>> three = List.of(ConfiguredStructures.CONFIGURED_MONSTER_HOUSE,
                ConfiguredStructures.CONFIGURED_CAT_HOUSE, ConfiguredStructures.CONFIGURED_KUN);
        assertEquals(three, structures("forest", Biome.Category.FOREST));
        assertEquals(three, structures("plains", Biome.Category.PLAINS));
        assertEquals(List.of(), structures("desert", Biome.Category.DESERT));
        assertEquals(List.of(), structures("realtime:unknown", Biome.Category.FOREST));
    }

    static List<StructureFeature<?, ?>> structures(String biome, Biome.Category category) {
        return BiomeLoadingTest.loadBiome(biome, category).getGeneration().getStructures().stream()
                .<StructureFeature<?, ?>>map(Supplier::get).toList();
    }

    static ChunkGenerator noise() {
        DimensionSettings settings = new DimensionSettings(new DimensionStructuresSettings(new HashMap<>()));
        return new NoiseChunkGenerator(0L, () -> settings);
    }

    // Posts WorldEvent.Load for a server world of that dimension and generator; gives the generator's spacing map.
    static Map<Structure<?>, StructureSeparationSettings> loadWorld(RegistryKey<World> dimension, ChunkGenerator generator) {
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(new ServerWorld(dimension, generator)));
        return generator.func_235957_b_().func_236195_a_();
    }

    @Test
    void worldLoadAddsTheSpacingToTheServerWorldsGenerator() {
        Map<Structure<?>, StructureSeparationSettings> got = loadWorld(World.field_234918_g_, noise());
        assertEquals(3, got.size());
        for (RegistryObject<Structure<NoFeatureConfig>> s : THREE) {
            assertSame(DimensionStructuresSettings.field_236191_b_.get(s.get()), got.get(s.get()));
        }
    }

    @Test
    void worldLoadSkipsFlatOverworldTerraforgedAndClientWorlds() {
        assertEquals(Map.of(), loadWorld(World.field_234918_g_, flat()));
        RegistryKey<World> nether = RegistryKey.func_240903_a_(RegistryKey.func_240904_a_(new ResourceLocation("dimension")),
                new ResourceLocation("the_nether"));
        assertEquals(3, loadWorld(nether, flat()).size());

        Codec<ChunkGenerator> codec = StandinCodec.of("terraforged");
        Registry.func_218322_a(Registry.field_239690_aB_, new ResourceLocation("terraforged", "test_generator"), codec);
        ChunkGenerator terraforged = new ChunkGenerator(new DimensionStructuresSettings(new HashMap<>())) {
            @Override
            protected Codec<? extends ChunkGenerator> func_230347_a_() {
                return codec;
            }
        };
        assertEquals(Map.of(), loadWorld(World.field_234918_g_, terraforged));
        assertDoesNotThrow(() -> MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(new World(true))));
    }

    static ChunkGenerator flat() {
        return new FlatChunkGenerator(new FlatGenerationSettings(new DimensionStructuresSettings(new HashMap<>())));
    }

    @Test
    void structureStartsAssembleFromTheirPoolCentredOnTheirChunk() {
        DynamicRegistries.Impl registries = DynamicRegistries.func_239770_b_();
        int[][] chunks = {{-5, 4}, {3, -2}, {0, 7}};
        for (int i = 0; i < 3; i++) {
            Structure<NoFeatureConfig> s = THREE.get(i).get();
            int x = chunks[i][0], z = chunks[i][1];
            ResourceLocation id = new ResourceLocation("realtime", THREE.get(i).getId().func_110623_a() + "/start_pool");
            JigsawPattern pool = Registry.func_218322_a(registries.func_243612_b(Registry.field_243555_ax), id, new JigsawPattern(id));
            StructureStart<NoFeatureConfig> start = s.func_214557_a().create(s, x, z, new MutableBoundingBox(), 0, 7L);
            start.func_230364_a_(registries, noise(), new TemplateManager(), x, z, new Biome(Biome.Category.FOREST),
                    NoFeatureConfig.field_236559_b_);
            AbstractVillagePiece first = (AbstractVillagePiece) start.func_186161_c().get(0);
            assertSame(pool, first.func_214826_b().getPool(), id.toString());
            Vector3i centre = first.func_74874_b().func_215126_f();
            assertEquals(List.of(16 * x + 7, 16 * z + 7), List.of(centre.func_177958_n(), centre.func_177952_p()), id.toString());
        }
    }

    @Test
    void eachStructureHasTheSpawnListItSets() {
        EntityClassification m = EntityClassification.MONSTER;
        assertEquals(List.of(BiomeLoadingTest.spawner(m, EntitiesType.MONSTER_CAT.get(), 60, 4, 10),
                        BiomeLoadingTest.spawner(m, EntitiesType.MONSTER_CHICKEN.get(), 60, 4, 10),
                        BiomeLoadingTest.spawner(m, EntitiesType.KUN_CHICKEN.get(), 10, 1, 2)),
                BiomeLoadingTest.spawners(CAT_HOUSE.get().func_230365_b_(), m));
        assertEquals(List.of(), MOBSTER_HOUSE.get().func_230365_b_());
        assertEquals(List.of(), KUN.get().func_230365_b_());
    }
}
