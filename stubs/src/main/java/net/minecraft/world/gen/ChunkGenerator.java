// Stand-in for Minecraft 1.16.5's ChunkGenerator (not the real class): only what this mod calls.
package net.minecraft.world.gen;

import com.mojang.serialization.Codec;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;

public abstract class ChunkGenerator {
    private final DimensionStructuresSettings structureSettings;

    public ChunkGenerator(DimensionStructuresSettings structureSettings) {
        this.structureSettings = structureSettings;
    }

    protected abstract Codec<? extends ChunkGenerator> func_230347_a_();

    public DimensionStructuresSettings func_235957_b_() {
        return structureSettings;
    }
}
