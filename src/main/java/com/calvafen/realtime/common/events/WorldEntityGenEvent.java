/*
 * Adds six of the mod's entity types to biome spawn lists as each biome loads. Four go into every
 * biome with weight 20 and groups of 5 to 12. The other two go only into the biome named by
 * Biomes.field_76772_c.
 */
package com.calvafen.realtime.common.events;

import com.calvafen.realtime.common.entities.type.EntitiesType;

import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.EntityType;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "realtime")
public class WorldEntityGenEvent {


    @SubscribeEvent
    public static void onEntitySpawn(final BiomeLoadingEvent event) {
        // 全生物群系 不分时间
        addEntityToAllBiomes(event, EntitiesType.ZOMBIE_PLUS.get(), 20, 5, 12);
        addEntityToAllBiomes(event, EntitiesType.SKELETON_PLUS.get(), 20, 5, 12);
        addEntityToAllBiomes(event, EntitiesType.LITTLE_ZOMBIE.get(), 20, 5, 12);
        addEntityToAllBiomes(event, EntitiesType.LITTLE_SKELETON.get(), 20, 5, 12);

        // 仅平原生物群系
        addEntityToSpecificBiomes(event, EntitiesType.LITTLE_FAST_CREEPER.get(), 30, 3, 7, Biomes.field_76772_c);

        // 仅平原生物群系
        addEntityToSpecificBiomes(event, EntitiesType.ONE_HURT_CREEPER.get(), 10, 1, 2, Biomes.field_76772_c);
    }

    // Helper method
    private static void addEntityToSpecificBiomes(BiomeLoadingEvent event, EntityType<?> type, int weight, int minCount, int maxCount, RegistryKey<?>... biomes)
    {
        // Compares the text of each key's location with the loading biome's name; a biome not in
        // the list keeps its spawns unchanged.
        boolean isBiomeSelected = Arrays.stream(biomes)
                .map(RegistryKey::func_240901_a_)
                .map(Object::toString)
                .anyMatch(s -> s.equals(event.getName().toString()));

        if (isBiomeSelected)
            addEntityToAllBiomes(event, type, weight, minCount, maxCount);
    }

    private static void addEntityToAllBiomes(BiomeLoadingEvent event, EntityType<?> type, int weight, int minCount, int maxCount)
    {
        // Appends to the list for the category that the entity type reports; weight counts
        // relative to the other entries in that list.
        List<MobSpawnInfo.Spawners> base = event.getSpawns().getSpawner(type.func_220339_d());
        base.add(new MobSpawnInfo.Spawners(type, weight, minCount, maxCount));
    }
}
