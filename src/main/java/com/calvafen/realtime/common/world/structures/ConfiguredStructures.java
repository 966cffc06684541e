/*
 * Pairs each of the three registered structure types with a feature config.
 * registerConfiguredStructures then publishes those configured forms under realtime ids in the
 * world-gen registry, and maps each structure to its configured form in FlatGenerationSettings.
 */
package com.calvafen.realtime.common.world.structures;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.gen.FlatGenerationSettings;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.StructureFeature;

public class ConfiguredStructures {
    /**
     * The static initialisers call get() on the deferred registry objects, so this class must
     * first load only after the Structure register has filled them.
     */
    @SuppressWarnings("rawtypes")
    public static StructureFeature<?, ?> CONFIGURED_MONSTER_HOUSE = Structure.MONSTER_HOUSE.get().func_236391_a_(IFeatureConfig.field_202429_e);
    @SuppressWarnings("rawtypes")
    public static StructureFeature<?, ?> CONFIGURED_CAT_HOUSE = Structure.CAT_HOUSE.get().func_236391_a_(IFeatureConfig.field_202429_e);
    @SuppressWarnings("rawtypes")
    public static StructureFeature<?, ?> CONFIGURED_KUN = Structure.KUN.get().func_236391_a_(IFeatureConfig.field_202429_e);

    @SuppressWarnings("unchecked")
    public static void registerConfiguredStructures() {
        Registry<StructureFeature<?, ?>> registry = WorldGenRegistries.field_243654_f;

        Registry.func_218322_a(registry, new ResourceLocation("realtime", "configured_monster_house"), CONFIGURED_MONSTER_HOUSE);
        Registry.func_218322_a(registry, new ResourceLocation("realtime", "configured_cat_house"), CONFIGURED_CAT_HOUSE);
        Registry.func_218322_a(registry, new ResourceLocation("realtime", "configured_kun"), CONFIGURED_KUN);
        // Each put is keyed by the structure itself, so a repeated call replaces these entries
        // rather than adding more.
        FlatGenerationSettings.field_202247_j.put(Structure.MONSTER_HOUSE.get(), CONFIGURED_MONSTER_HOUSE);
        FlatGenerationSettings.field_202247_j.put(Structure.CAT_HOUSE.get(), CONFIGURED_CAT_HOUSE);
        FlatGenerationSettings.field_202247_j.put(Structure.KUN.get(), CONFIGURED_KUN);
    }
}
