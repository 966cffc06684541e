// Stand-in for Minecraft 1.16.5's DimensionStructuresSettings (not the real class): only what this mod calls.
package net.minecraft.world.gen.settings;

import com.google.common.collect.ImmutableMap;
import java.util.Map;
import net.minecraft.world.gen.feature.structure.Structure;

public class DimensionStructuresSettings {
    public static ImmutableMap<Structure<?>, StructureSeparationSettings> field_236191_b_ = ImmutableMap.of();

    public Map<Structure<?>, StructureSeparationSettings> field_236193_d_;

    // Takes a copy of the default spacing map as it is at this moment.
    public DimensionStructuresSettings(boolean withStronghold) {
        this.field_236193_d_ = ImmutableMap.copyOf(field_236191_b_);
    }

    public DimensionStructuresSettings(Map<Structure<?>, StructureSeparationSettings> spacing) {
        this.field_236193_d_ = spacing;
    }

    public Map<Structure<?>, StructureSeparationSettings> func_236195_a_() {
        return field_236193_d_;
    }
}
