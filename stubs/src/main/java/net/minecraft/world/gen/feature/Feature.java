// Stand-in for Minecraft 1.16.5's Feature (not the real class): only what this mod calls.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Feature<FC extends IFeatureConfig> extends ForgeRegistryEntry<Feature<?>> {
    public static final Feature<NoFeatureConfig> field_202282_ab = new Feature<>(NoFeatureConfig.field_236558_a_);
    public static final Feature<OreFeatureConfig> field_202290_aj = new Feature<>(OreFeatureConfig.field_236566_a_);

    public Feature(Codec<FC> configCodec) {
    }

    public final ConfiguredFeature<FC, ?> func_225566_b_(FC config) {
        return new ConfiguredFeature<>(this, config);
    }
}
