// Stand-in for Forge 1.16.5's BiomeGenerationSettingsBuilder (not the real class): only what this mod calls.
package net.minecraftforge.common.world;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.StructureFeature;

// Features are kept per decoration stage, in the order they were added; structures in one list.
public class BiomeGenerationSettingsBuilder {
    protected final List<List<Supplier<ConfiguredFeature<?, ?>>>> features = new ArrayList<>();
    protected final List<Supplier<StructureFeature<?, ?>>> structures = new ArrayList<>();

    public BiomeGenerationSettingsBuilder() {
        for (int i = 0; i < GenerationStage.Decoration.values().length; i++) {
            features.add(new ArrayList<>());
        }
    }

    public BiomeGenerationSettingsBuilder func_242513_a(GenerationStage.Decoration stage, ConfiguredFeature<?, ?> feature) {
        features.get(stage.ordinal()).add(() -> feature);
        return this;
    }

    public List<Supplier<ConfiguredFeature<?, ?>>> getFeatures(GenerationStage.Decoration stage) {
        return features.get(stage.ordinal());
    }

    public List<Supplier<StructureFeature<?, ?>>> getStructures() {
        return structures;
    }
}
