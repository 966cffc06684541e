// Stand-in for Minecraft 1.16.5's StructureStart (not the real class): only what this mod calls.
package net.minecraft.world.gen.feature.structure;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.template.TemplateManager;

public abstract class StructureStart<C extends IFeatureConfig> {
    protected final List<StructurePiece> field_75075_a = new ArrayList<>();
    protected final Random field_214631_d;

    public StructureStart(Structure<C> structure, int chunkX, int chunkZ, MutableBoundingBox box, int references, long seed) {
        this.field_214631_d = new Random(seed);
    }

    public abstract void func_230364_a_(DynamicRegistries registries, ChunkGenerator generator, TemplateManager templates,
            int chunkX, int chunkZ, Biome biome, C config);

    // recalculateStructureSize: the start's own bounds are read by nothing here, so there is nothing to do.
    protected void func_202500_a() {
    }

    public List<StructurePiece> func_186161_c() {
        return field_75075_a;
    }
}
