/*
 * Checks the mod's world generation by posting Forge events and reading back what its handlers
 * added: BiomeLoadingEvent for ores, spawns, a vegetal feature and structures, WorldEvent.Load for
 * structure spacing on a generator, plus the registrations of the three structures and the starts
 * built from their pool files. loadBiome builds each event with empty builders before posting on
 * MinecraftForge.EVENT_BUS, so features, spawns and structures report only what the handlers put
 * in. THREE fixes the order monster house, cat house, kun that the parallel spacing, configured
 * and chunk tables follow.
 */
package com.calvafen.realtime.common.world;

import static com.calvafen.realtime.common.entities.type.EntitiesType.*;
import static com.calvafen.realtime.common.world.structures.ConfiguredStructures.*;
import static com.calvafen.realtime.common.world.structures.Structure.*;
import static net.minecraft.world.gen.GenerationStage.Decoration.*;
import static org.junit.jupiter.api.Assertions.*;

import com.calvafen.realtime.ModHost;
import com.mojang.serialization.Codec;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.math.vector.Vector3i;
import net.minecraft.util.registry.*;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.*;
import net.minecraft.world.gen.feature.*;
import net.minecraft.world.gen.feature.structure.AbstractVillagePiece;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.feature.structure.StructureStart;
import net.minecraft.world.gen.feature.template.TemplateManager;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.placement.TopSolidRangeConfig;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;
import net.minecraft.world.gen.settings.StructureSeparationSettings;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.common.world.MobSpawnInfoBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.RegistryObject;
import org.junit.jupiter.api.Test;

// Biome loading (ores, spawns, feature, structures), structure setup, world load, structure starts.
class WorldGenTest extends ModHost {
    /**
     * Later tests index their tables in step with this list, so its order cannot change alone.
     */
    static final List<RegistryObject<Structure<NoFeatureConfig>>> THREE = List.of(MONSTER_HOUSE, CAT_HOUSE, KUN);

    /**
     * Fresh empty builders on every call, so nothing carries over between calls and the contents
     * after post are exactly what handlers added for this name and category.
     */
    static BiomeLoadingEvent loadBiome(String name, Biome.Category category) {
        BiomeLoadingEvent event = new BiomeLoadingEvent(new ResourceLocation(name), category,
                new BiomeGenerationSettingsBuilder(), new MobSpawnInfoBuilder());
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    /**
     * Resolves each supplier for stage into its ConfiguredFeature in registration order, which the
     * index ranges passed to assertOres rely on.
     */
    static List<ConfiguredFeature<?, ?>> features(String biome, Biome.Category category, GenerationStage.Decoration stage) {
        return loadBiome(biome, category).getGeneration().getFeatures(stage).stream().<ConfiguredFeature<?, ?>>map(Supplier::get).toList();
    }

    /**
     * Turns one spawn entry into "name weight min-max", for example a weight of 20 with groups of
     * 5 to 12 gives "<name> 20 5-12", so whole lists compare as strings with readable failures.
     */
    static String spawner(EntityType<?> type, int weight, int min, int max) {
        return type.getRegistryName() + " " + weight + " " + min + "-" + max;
    }

    /**
     * Passes each entry's four fields in the order spawner takes them.
     */
    static List<String> spawners(List<MobSpawnInfo.Spawners> list) {
        return list.stream().map(s -> spawner(s.field_242588_c, s.field_76292_a, s.field_242589_d, s.field_242590_e)).toList();
    }

    @Test
    void netherAndEndBiomesGetTheirOresOtherBiomesNone() {
        // The nether gets fourteen ores: seven replacing field_150424_aL but not field_235337_cO_,
        // then seven basalt ones the other way round; the end gets seven of its own, and plains
        // gets none.
        List<ConfiguredFeature<?, ?>> nether = features("nether_wastes", Biome.Category.NETHER, SURFACE_STRUCTURES);
        assertEquals(14, nether.size());
        assertOres(nether.subList(0, 7), "nether", Blocks.field_150424_aL, Blocks.field_235337_cO_);
        assertOres(nether.subList(7, 14), "basalt", Blocks.field_235337_cO_, Blocks.field_150424_aL);
        List<ConfiguredFeature<?, ?>> end = features("the_end", Biome.Category.THEEND, SURFACE_STRUCTURES);
        assertEquals(7, end.size());
        assertOres(end, "the_end", Blocks.field_150377_bs, Blocks.field_150424_aL);
        assertEquals(List.of(), features("plains", Biome.Category.PLAINS, SURFACE_STRUCTURES));
    }

    /**
     * got must hold the seven metals in the order of metals, each checked for feature, block id,
     * target, placement and numbers; coal, for example, must have size 6, offsets 8 and 32,
     * maximum 128 and count 20.
     */
    static void assertOres(List<ConfiguredFeature<?, ?>> got, String prefix, Block replaced, Block other) {
        String[] metals = {"coal", "iron", "gold", "diamond", "emerald", "lapis", "redstone"};
        // size, offset, min, max, count per chunk
        int[][] want = {{6, 8, 32, 128, 20}, {4, 8, 24, 128, 4}, {4, 8, 32, 128, 4}, {4, 8, 24, 128, 4},
                {4, 8, 24, 128, 2}, {4, 8, 24, 128, 8}, {4, 8, 32, 128, 6}};
        for (int i = 0; i < 7; i++) {
            ConfiguredFeature<?, ?> f = got.get(i);
            OreFeatureConfig ore = (OreFeatureConfig) f.field_222738_b;
            TopSolidRangeConfig range = (TopSolidRangeConfig) f.placements.get(0).config;
            String id = "realtime:" + prefix + "_" + metals[i] + "_ore";
            assertSame(Feature.field_202290_aj, f.field_222737_a, id);
            assertEquals(id, ore.state.func_177230_c().getRegistryName().toString());
            // The target must accept the replaced block and reject the other, so each ore list
            // fills only its own stone; the second argument is passed as null.
            assertTrue(ore.target.func_215181_a(replaced.func_176223_P(), null), id);
            assertFalse(ore.target.func_215181_a(other.func_176223_P(), null), id);
            assertSame(Placement.field_242907_l, f.placements.get(0).placement, id);
            // The trailing true requires f.squared on every ore.
            assertEquals(List.of(want[i][0], want[i][1], want[i][2], want[i][3], want[i][4], true),
                    List.of(ore.size, range.bottomOffset, range.topOffset, range.maximum, f.count, f.squared), id);
        }
    }

    @Test
    void everyBiomeGainsTheFourMobsPlainsAlsoTheTwoCreepers() {
        // Every biome gets these four at weight 20 in groups of 5 to 12; plains also gets the two
        // creepers after them, at 30 with 3 to 7 and at 10 with 1 to 2, and each list's order must
        // match.
        List<String> four = new ArrayList<>();
        for (RegistryObject<? extends EntityType<?>> t : List.of(ZOMBIE_PLUS, SKELETON_PLUS, LITTLE_ZOMBIE, LITTLE_SKELETON)) {
            four.add(spawner(t.get(), 20, 5, 12));
        }
        List<String> plains = new ArrayList<>(four);
        plains.add(spawner(LITTLE_FAST_CREEPER.get(), 30, 3, 7));
        plains.add(spawner(ONE_HURT_CREEPER.get(), 10, 1, 2));
        assertEquals(plains, spawns(loadBiome("plains", Biome.Category.PLAINS)));
        assertEquals(four, spawns(loadBiome("forest", Biome.Category.FOREST)));
    }

    // Every spawner of the event; each must sit in its own type's classification list.
    static List<String> spawns(BiomeLoadingEvent event) {
        // Classifications are walked in enum order, so the returned list is grouped by
        // classification and the expected lists must follow that order.
        List<String> all = new ArrayList<>();
        for (EntityClassification c : EntityClassification.values()) {
            List<MobSpawnInfo.Spawners> list = event.getSpawns().getSpawner(c);
            list.forEach(s -> assertSame(c, s.field_242588_c.func_220339_d(), s.toString()));
            all.addAll(spawners(list));
        }
        return all;
    }

    @Test
    void everyBiomeGetsTheFeatureInVegetalDecoration() {
        // Even the_end, outside the categories the other hooks use, must get exactly one vegetal
        // feature, field_202282_ab with a NoFeatureConfig.
        List<ConfiguredFeature<?, ?>> got = features("the_end", Biome.Category.THEEND, VEGETAL_DECORATION);
        assertEquals(1, got.size());
        assertSame(Feature.field_202282_ab, got.get(0).field_222737_a);
        assertInstanceOf(NoFeatureConfig.class, got.get(0).field_222738_b);
    }

    /**
     * Reads a separation setting's three values in a fixed order so whole settings compare as
     * lists.
     */
    static List<Integer> spacing(StructureSeparationSettings s) {
        return List.of(s.func_236668_a_(), s.func_236671_b_(), s.func_236673_c_());
    }

    @Test
    void commonSetupRegistersTheThreeStructuresAndForestOrPlainsGainThem() {
        // Expected values per structure, in THREE order; each structure must be registered once as
        // "realtime:<name>", appear once in field_236384_t_, carry these values in field_236191_b_
        // and in every registered settings entry, and have its configured form registered as
        // configured_<name> and mapped in field_202247_j.
        List<List<Integer>> spacings = List.of(List.of(100, 50, 1234567897), List.of(20, 10, 123456789), List.of(50, 30, 1234567890));
        List<StructureFeature<?, ?>> configured = List.of(CONFIGURED_MONSTER_HOUSE, CONFIGURED_CAT_HOUSE, CONFIGURED_KUN);
        for (int i = 0; i < 3; i++) {
            Structure<?> s = THREE.get(i).get();
            String name = THREE.get(i).getId().func_110623_a();
            List<Integer> want = spacings.get(i);
            assertSame(s, Structure.field_236365_a_.get("realtime:" + name));
            assertEquals(1, Collections.frequency(Structure.field_236384_t_, s), name);
            assertEquals(want, spacing(DimensionStructuresSettings.field_236191_b_.get(s)), name);
            // Every entry of field_243658_j must carry the same values, and a failure names the
            // entry's key.
            WorldGenRegistries.field_243658_j.func_239659_c_().forEach(e -> assertEquals(want,
                    spacing(e.getValue().func_236108_a_().func_236195_a_().get(s)), name + " in " + e.getKey()));
            StructureFeature<?, ?> c = configured.get(i);
            assertSame(c, WorldGenRegistries.field_243654_f.func_82594_a(new ResourceLocation("realtime", "configured_" + name)));
            assertSame(s, c.field_236268_b_);
            assertSame(IFeatureConfig.field_202429_e, c.field_236269_c_);
            assertSame(c, FlatGenerationSettings.field_202247_j.get(s));
        }
        // Forest and plains gain all three configured structures in THREE order; desert gains
        // none.
        assertEquals(configured, structures("forest", Biome.Category.FOREST));
        assertEquals(configured, structures("plains", Biome.Category.PLAINS));
        assertEquals(List.of(), structures("desert", Biome.Category.DESERT));
    }

    static List<StructureFeature<?, ?>> structures(String biome, Biome.Category category) {
        return loadBiome(biome, category).getGeneration().getStructures().stream().<StructureFeature<?, ?>>map(Supplier::get).toList();
    }

    /**
     * An empty mutable map, so loadWorld's result holds only what the load handler put in.
     */
    static DimensionStructuresSettings noSpacing() {
        return new DimensionStructuresSettings(new HashMap<>());
    }

    /**
     * A NoiseChunkGenerator built with 0L whose settings supplier always returns the same
     * settings, carrying the empty spacing.
     */
    static ChunkGenerator noise() {
        DimensionSettings settings = new DimensionSettings(noSpacing());
        return new NoiseChunkGenerator(0L, () -> settings);
    }

    // Posts WorldEvent.Load for a server world of that dimension and generator; gives the generator's spacing map.
    static Map<Structure<?>, StructureSeparationSettings> loadWorld(RegistryKey<World> dimension, ChunkGenerator generator) {
        // The map is read from generator after posting, so it shows what handlers put into that
        // generator's settings.
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(new ServerWorld(dimension, generator)));
        return generator.func_235957_b_().func_236195_a_();
    }

    @Test
    void worldLoadAddsTheSpacingToTheServerWorldsGenerator() {
        // An overworld noise generator must end with exactly the three structures, each mapped to
        // the very same object held in field_236191_b_.
        Map<Structure<?>, StructureSeparationSettings> got = loadWorld(World.field_234918_g_, noise());
        assertEquals(3, got.size());
        THREE.forEach(s -> assertSame(DimensionStructuresSettings.field_236191_b_.get(s.get()), got.get(s.get())));
    }

    @Test
    void worldLoadSkipsFlatOverworldTerraforgedAndClientWorlds() {
        // A flat generator in the overworld gets nothing, while one keyed to the_nether gets all
        // three, so the flat skip applies to the overworld alone.
        assertEquals(Map.of(), loadWorld(World.field_234918_g_, new FlatChunkGenerator(new FlatGenerationSettings(noSpacing()))));
        RegistryKey<World> nether = RegistryKey.func_240903_a_(RegistryKey.func_240904_a_(new ResourceLocation("dimension")),
                new ResourceLocation("the_nether"));
        assertEquals(3, loadWorld(nether, new FlatChunkGenerator(new FlatGenerationSettings(noSpacing()))).size());

        // A generator whose codec is registered under the terraforged namespace is skipped too;
        // the anonymous subclass only supplies that codec.
        Codec<ChunkGenerator> codec = StandinCodec.of("terraforged");
        Registry.func_218322_a(Registry.field_239690_aB_, new ResourceLocation("terraforged", "test_generator"), codec);
        assertEquals(Map.of(), loadWorld(World.field_234918_g_, new ChunkGenerator(noSpacing()) {
            @Override
            protected Codec<? extends ChunkGenerator> func_230347_a_() {
                return codec;
            }
        }));
        // A World built with true counts as a client world; the handler must ignore it without
        // throwing.
        assertDoesNotThrow(() -> MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(new World(true))));
    }

    @Test
    void structureStartsAssembleFromTheirPoolFileCentredOnTheirChunkWithTheirSpawns() {
        // Each structure starts at its own chunk from chunks, and its first piece must be an
        // AbstractVillagePiece.
        DynamicRegistries.Impl registries = DynamicRegistries.func_239770_b_();
        int[][] chunks = {{-5, 4}, {3, -2}, {0, 7}};
        for (int i = 0; i < 3; i++) {
            Structure<NoFeatureConfig> s = THREE.get(i).get();
            int x = chunks[i][0], z = chunks[i][1];
            ResourceLocation id = THREE.get(i).getId();
            StructureStart<NoFeatureConfig> start = s.func_214557_a().create(s, x, z, new MutableBoundingBox(), 0, 7L);
            // The start is given the registries, a noise generator, a TemplateManager and a forest
            // biome; its first piece's pool element must carry the structure's own id, and the box
            // centre must sit at 16 * x + 7 and 16 * z + 7, for example (-73, 71) for chunk (-5,
            // 4).
            start.func_230364_a_(registries, noise(), new TemplateManager(), x, z, new Biome(Biome.Category.FOREST),
                    NoFeatureConfig.field_236559_b_);
            AbstractVillagePiece first = (AbstractVillagePiece) start.func_186161_c().get(0);
            assertEquals(id, first.func_214826_b().getLocation());
            Vector3i centre = first.func_74874_b().func_215126_f();
            assertEquals(List.of(16 * x + 7, 16 * z + 7), List.of(centre.func_177958_n(), centre.func_177952_p()), id.toString());
        }
        // Only the cat house lists spawns: two at weight 60 in groups of 4 to 10 and one at 10
        // with 1 to 2, in that order; the other two list none.
        assertEquals(List.of(spawner(MONSTER_CAT.get(), 60, 4, 10), spawner(MONSTER_CHICKEN.get(), 60, 4, 10),
                spawner(KUN_CHICKEN.get(), 10, 1, 2)), spawners(CAT_HOUSE.get().func_230365_b_()));
        assertEquals(List.of(), MONSTER_HOUSE.get().func_230365_b_());
        assertEquals(List.of(), KUN.get().func_230365_b_());
    }
}
