/*
 * Declares three structure types in a Forge deferred register and splices their spacing into
 * global world-gen tables. register(eventBus) must run first so the registry objects resolve.
 * setupStructures then passes each structure to setupMapSpacingAndLand, which records it by name,
 * can add it to a static structure list, and adds its separation settings to the default map and
 * to every dimension settings entry.
 */
package com.calvafen.realtime.common.world.structures;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.calvafen.realtime.common.world.structures.structure.CatHouse;
import com.calvafen.realtime.common.world.structures.structure.Kun;
import com.calvafen.realtime.common.world.structures.structure.MonsterHouse;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.gen.DimensionSettings;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;
import net.minecraft.world.gen.settings.StructureSeparationSettings;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

@SuppressWarnings("unused")
public class Structure {
    public static final DeferredRegister<net.minecraft.world.gen.feature.structure.Structure<?>> STRUCTURES =
            DeferredRegister.create(ForgeRegistries.STRUCTURE_FEATURES, "realtime");

    /**
     * Each supplier builds its structure only when the register fires, and each one uses the same
     * NoFeatureConfig codec.
     */
    public static final RegistryObject<net.minecraft.world.gen.feature.structure.Structure<NoFeatureConfig>> MONSTER_HOUSE =
            STRUCTURES.register("monster_house", () -> (new MonsterHouse(NoFeatureConfig.field_236558_a_)));
    public static final RegistryObject<net.minecraft.world.gen.feature.structure.Structure<NoFeatureConfig>> CAT_HOUSE =
            STRUCTURES.register("cat_house", () -> (new CatHouse(NoFeatureConfig.field_236558_a_)));
    public static final RegistryObject<net.minecraft.world.gen.feature.structure.Structure<NoFeatureConfig>> KUN =
            STRUCTURES.register("kun", () -> (new Kun(NoFeatureConfig.field_236558_a_)));

    /**
     * Calls get() on each entry, so it must run after registration; each structure passes through
     * once, with true, so all three join the land list.
     */
    public static void setupStructures()
    {
        setupMapSpacingAndLand(MONSTER_HOUSE.get(), new StructureSeparationSettings(100, 50, 1234567897), true);
        setupMapSpacingAndLand(CAT_HOUSE.get(), new StructureSeparationSettings(20, 10, 123456789), true);
        setupMapSpacingAndLand(KUN.get(), new StructureSeparationSettings(50, 30, 1234567890), true);
    }

    public static <F extends net.minecraft.world.gen.feature.structure.Structure<?>> void setupMapSpacingAndLand(
            F structure,
            StructureSeparationSettings structureSeparationSettings,
            boolean transformSurroundingLand)
    {
        // getRegistryName() is set only by registration, so calling this earlier fails at
        // toString().
        net.minecraft.world.gen.feature.structure.Structure.field_236365_a_.put(structure.getRegistryName().toString(), structure);

        if (transformSurroundingLand)
        {
            // The list is immutable, so it is rebuilt from the old contents plus this structure;
            // calling this twice for one structure lists it twice.
            net.minecraft.world.gen.feature.structure.Structure.field_236384_t_ = ImmutableList
                    .<net.minecraft.world.gen.feature.structure.Structure<?>>builder()
                    .addAll(net.minecraft.world.gen.feature.structure.Structure.field_236384_t_)
                    .add(structure)
                    .build();
        }

        // The default separation map is rebuilt the same way, but ImmutableMap's builder throws on
        // a duplicate key, so this may run at most once per structure.
        DimensionStructuresSettings.field_236191_b_ = ImmutableMap
                .<net.minecraft.world.gen.feature.structure.Structure<?>, StructureSeparationSettings>builder()
                .putAll(DimensionStructuresSettings.field_236191_b_)
                .put(structure, structureSeparationSettings)
                .build();

        // Walks every entry of this registry and adds the structure to the separation map reached
        // through that entry's value.
        WorldGenRegistries.field_243658_j.func_239659_c_().forEach(settings ->
        {
        	Map<net.minecraft.world.gen.feature.structure.Structure<?>, StructureSeparationSettings> structureMap = settings.getValue().func_236108_a_().func_236195_a_();
            // Immutable maps cannot be modified in place, so replace them with a mutable copy
            if (structureMap instanceof ImmutableMap)
            {
            	Map<net.minecraft.world.gen.feature.structure.Structure<?>, StructureSeparationSettings> tempMap = new HashMap<>(structureMap);
                tempMap.put(structure, structureSeparationSettings);
                // Writing the copy back sends later calls to the else branch: if an entry starts
                // immutable, the first structure swaps in a HashMap and the next two put into it
                // directly.
                settings.getValue().func_236108_a_().field_236193_d_ = tempMap;
            }
            else
            {
                structureMap.put(structure, structureSeparationSettings);
            }
        });
    }

    /**
     * Attaches the deferred register to the given bus; until it fires, the get() calls above fail.
     */
    public static void  register(IEventBus eventBus) {
        STRUCTURES.register(eventBus);
    }
}
