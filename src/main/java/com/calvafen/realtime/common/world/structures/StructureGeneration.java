/*
 * Handles biome loading by turning the event's name into a biome registry key and reading that
 * biome's BiomeDictionary types. It adds all three configured structures to forest or plains
 * biomes.
 */
package com.calvafen.realtime.common.world.structures;

import java.util.Set;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.event.world.BiomeLoadingEvent;

public class StructureGeneration {
    public static void generateStructures(final BiomeLoadingEvent event) {
        RegistryKey<Biome> key = RegistryKey.func_240903_a_(Registry.field_239720_u_, event.getName());
        Set<BiomeDictionary.Type> types = BiomeDictionary.getTypes(key);

        if (types.contains(BiomeDictionary.Type.FOREST) || types.contains(BiomeDictionary.Type.PLAINS)) {
            // The suppliers read the static fields when they are invoked, not now; a biome that is
            // both forest and plains still gets each structure once.
            event.getGeneration().getStructures().add(() -> ConfiguredStructures.CONFIGURED_MONSTER_HOUSE);
            event.getGeneration().getStructures().add(() -> ConfiguredStructures.CONFIGURED_CAT_HOUSE);
            event.getGeneration().getStructures().add(() -> ConfiguredStructures.CONFIGURED_KUN);
        }
    }
}
