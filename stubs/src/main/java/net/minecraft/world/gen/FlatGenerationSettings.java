// Stand-in for Minecraft 1.16.5's FlatGenerationSettings (not the real class): only what this mod calls.
package net.minecraft.world.gen;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;

public class FlatGenerationSettings {
    public static final Map<Structure<?>, StructureFeature<?, ?>> field_202247_j = new HashMap<>();

    final DimensionStructuresSettings structureSettings;

    public FlatGenerationSettings(DimensionStructuresSettings structureSettings) {
        this.structureSettings = structureSettings;
    }
}
