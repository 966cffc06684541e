// Stand-in for Minecraft 1.16.5's DimensionSettings (not the real class): only what this mod calls.
package net.minecraft.world.gen;

import net.minecraft.world.gen.settings.DimensionStructuresSettings;

public final class DimensionSettings {
    private final DimensionStructuresSettings structureSettings;

    public DimensionSettings(DimensionStructuresSettings structureSettings) {
        this.structureSettings = structureSettings;
    }

    public DimensionStructuresSettings func_236108_a_() {
        return structureSettings;
    }
}
