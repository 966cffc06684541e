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
    protected MutableBoundingBox field_75074_b;
    protected final Random field_214631_d;

    private final Structure<C> structure;
    private final int chunkX;
    private final int chunkZ;
    private final int references;

    public StructureStart(Structure<C> structure, int chunkX, int chunkZ, MutableBoundingBox box, int references, long seed) {
        this.structure = structure;
        this.chunkX = chunkX;
        this.chunkZ = chunkZ;
        this.references = references;
        this.field_75074_b = box;
        this.field_214631_d = new Random(seed);
    }

    public abstract void func_230364_a_(DynamicRegistries registries, ChunkGenerator generator, TemplateManager templates,
            int chunkX, int chunkZ, Biome biome, C config);

    // Makes the start's box the smallest box holding every piece's box.
    protected void func_202500_a() {
        MutableBoundingBox box = null;
        for (StructurePiece piece : field_75075_a) {
            MutableBoundingBox b = piece.func_74874_b();
            if (box == null) {
                box = new MutableBoundingBox(b.field_78897_a, b.field_78895_b, b.field_78896_c, b.field_78893_d, b.field_78894_e, b.field_78892_f);
            } else {
                box.func_78888_b(b);
            }
        }
        if (box != null) {
            field_75074_b = box;
        }
    }


    public List<StructurePiece> func_186161_c() {
        return field_75075_a;
    }

}
