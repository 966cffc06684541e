package com.calvafen.realtime.common.world;

import static com.calvafen.realtime.common.entities.type.EntitiesType.*;
import static net.minecraft.world.gen.GenerationStage.Decoration.SURFACE_STRUCTURES;
import static net.minecraft.world.gen.GenerationStage.Decoration.VEGETAL_DECORATION;
import static org.junit.jupiter.api.Assertions.*;

import com.calvafen.realtime.common.inits.Blocks;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Supplier;
import net.minecraft.block.Block;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.placement.TopSolidRangeConfig;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.common.world.MobSpawnInfoBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.RegistryObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.ModLoader;

// Jobs 1-3: what a biome gains when the host posts BiomeLoadingEvent for it.
class BiomeLoadingTest {
    // size, offset, min, max, count per chunk of coal, iron, gold, diamond, emerald, lapis, redstone
    static final int[][] ORES = {{6, 8, 32, 128, 20}, {4, 8, 24, 128, 4}, {4, 8, 32, 128, 4}, {4, 8, 24, 128, 4},
            {4, 8, 24, 128, 2}, {4, 8, 24, 128, 8}, {4, 8, 32, 128, 6}};

    @BeforeAll
    static void load() {
        ModLoader.load();
    }

    static BiomeLoadingEvent loadBiome(String name, Biome.Category category) {
        BiomeLoadingEvent event = new BiomeLoadingEvent(new ResourceLocation(name), category,
                new BiomeGenerationSettingsBuilder(), new MobSpawnInfoBuilder());
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    static List<ConfiguredFeature<?, ?>> features(BiomeLoadingEvent event, GenerationStage.Decoration stage) {
        return event.getGeneration().getFeatures(stage).stream().<ConfiguredFeature<?, ?>>map(Supplier::get).toList();
    }

    static String spawner(EntityClassification c, EntityType<?> type, int weight, int min, int max) {
        return c + " " + type.getRegistryName() + " " + weight + " " + min + "-" + max;
    }

    static List<String> spawners(List<MobSpawnInfo.Spawners> list, EntityClassification c) {
        return list.stream().map(s -> spawner(c, s.field_242588_c, s.field_76292_a, s.field_242589_d, s.field_242590_e)).toList();
    }

    @Test
    void netherAndEndBiomesGetTheirOresOtherBiomesNone() {
        Block netherrack = net.minecraft.block.Blocks.field_150424_aL, basalt = net.minecraft.block.Blocks.field_235337_cO_;
        List<ConfiguredFeature<?, ?>> nether = features(loadBiome("nether_wastes", Biome.Category.NETHER), SURFACE_STRUCTURES);
        assertEquals(14, nether.size());
        assertOres(nether.subList(0, 7), netherrack, basalt, Blocks.NETHER_COAL_ORE, Blocks.NETHER_IRON_ORE,
                Blocks.NETHER_GOLD_ORE, Blocks.NETHER_DIAMOND_ORE, Blocks.NETHER_EMERALD_ORE, Blocks.NETHER_LAPIS_ORE,
                Blocks.NETHER_REDSTONE_ORE);
        assertOres(nether.subList(7, 14), basalt, netherrack, Blocks.BASALT_COAL_ORE, Blocks.BASALT_IRON_ORE,
                Blocks.BASALT_GOLD_ORE, Blocks.BASALT_DIAMOND_ORE, Blocks.BASALT_EMERALD_ORE, Blocks.BASALT_LAPIS_ORE,
                Blocks.BASALT_REDSTONE_ORE);
        List<ConfiguredFeature<?, ?>> end = features(loadBiome("the_end", Biome.Category.THEEND), SURFACE_STRUCTURES);
        assertEquals(7, end.size());
        assertOres(end, net.minecraft.block.Blocks.field_150377_bs, netherrack, Blocks.THE_END_COAL_ORE,
                Blocks.THE_END_IRON_ORE, Blocks.THE_END_GOLD_ORE, Blocks.THE_END_DIAMOND_ORE, Blocks.THE_END_EMERALD_ORE,
                Blocks.THE_END_LAPIS_ORE, Blocks.THE_END_REDSTONE_ORE);
        assertEquals(List.of(), features(loadBiome("plains", Biome.Category.PLAINS), SURFACE_STRUCTURES));
    }

    @SafeVarargs
    static void assertOres(List<ConfiguredFeature<?, ?>> got, Block replaced, Block other, RegistryObject<Block>... ores) {
        Random rand = new Random(1);
        for (int i = 0; i < ores.length; i++) {
            ConfiguredFeature<?, ?> f = got.get(i);
            OreFeatureConfig ore = (OreFeatureConfig) f.field_222738_b;
            TopSolidRangeConfig range = (TopSolidRangeConfig) f.placements.get(0).config;
            String what = ores[i].getId().toString();
            assertSame(Feature.field_202290_aj, f.field_222737_a, what);
            assertSame(ores[i].get(), ore.state.func_177230_c(), what);
            assertTrue(ore.target.func_215181_a(replaced.func_176223_P(), rand), what);
            assertFalse(ore.target.func_215181_a(other.func_176223_P(), rand), what);
            assertSame(Placement.field_242907_l, f.placements.get(0).placement, what);
            int[] e = ORES[i];
            assertEquals(List.of(e[0], e[1], e[2], e[3], e[4], true),
                    List.of(ore.size, range.bottomOffset, range.topOffset, range.maximum, f.count, f.squared), what);
        }
    }

    @Test
    void everyBiomeGainsTheFourMobsPlainsAlsoTheTwoCreepers() {
        List<String> four = new ArrayList<>();
        for (RegistryObject<? extends EntityType<?>> t : List.of(ZOMBIE_PLUS, SKELETON_PLUS, LITTLE_ZOMBIE, LITTLE_SKELETON)) {
            four.add(spawner(t.get().func_220339_d(), t.get(), 20, 5, 12));
        }
        List<String> plains = new ArrayList<>(four);
        plains.add(spawner(LITTLE_FAST_CREEPER.get().func_220339_d(), LITTLE_FAST_CREEPER.get(), 30, 3, 7));
        plains.add(spawner(ONE_HURT_CREEPER.get().func_220339_d(), ONE_HURT_CREEPER.get(), 10, 1, 2));
        assertEquals(plains, spawns(loadBiome("plains", Biome.Category.PLAINS)));
        assertEquals(four, spawns(loadBiome("forest", Biome.Category.FOREST)));
        assertEquals(four, spawns(loadBiome("nether_wastes", Biome.Category.NETHER)));
    }

    static List<String> spawns(BiomeLoadingEvent event) {
        List<String> all = new ArrayList<>();
        for (EntityClassification c : EntityClassification.values()) {
            all.addAll(spawners(event.getSpawns().getSpawner(c), c));
        }
        return all;
    }

    @Test
    void everyBiomeGetsTheFeatureInVegetalDecoration() {
        for (Biome.Category c : new Biome.Category[] {Biome.Category.PLAINS, Biome.Category.NETHER, Biome.Category.THEEND}) {
            List<ConfiguredFeature<?, ?>> got = features(loadBiome("realtime:test_" + c.name().toLowerCase(), c), VEGETAL_DECORATION);
            assertEquals(1, got.size(), c.toString());
            assertSame(Feature.field_202282_ab, got.get(0).field_222737_a);
            assertInstanceOf(NoFeatureConfig.class, got.get(0).field_222738_b);
        }
    }
}
