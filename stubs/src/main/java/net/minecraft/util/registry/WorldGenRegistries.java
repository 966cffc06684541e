// Stand-in for Minecraft 1.16.5's WorldGenRegistries (not the real class): only what this mod calls.
package net.minecraft.util.registry;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.DimensionSettings;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;

public class WorldGenRegistries {
    public static final Registry<StructureFeature<?, ?>> field_243654_f =
            new SimpleRegistry<>(RegistryKey.func_240904_a_(new ResourceLocation("worldgen/configured_structure_feature")));
    public static final Registry<DimensionSettings> field_243658_j =
            new SimpleRegistry<>(RegistryKey.func_240904_a_(new ResourceLocation("worldgen/noise_settings")));

    static {
        // Each built-in dimension setting gets its own copy of the default spacing map at this point.
        for (String name : new String[] {"overworld", "nether", "end"}) {
            Registry.func_218322_a(field_243658_j, new ResourceLocation(name),
                    new DimensionSettings(new DimensionStructuresSettings(!name.equals("end"))));
        }
    }
}
