// Stand-in for Minecraft 1.16.5's NoFeatureConfig (not the real class): only what this mod calls.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;
import net.minecraft.world.gen.StandinCodec;

public class NoFeatureConfig implements IFeatureConfig {
    public static final Codec<NoFeatureConfig> field_236558_a_ = StandinCodec.of("no_feature_config");
    public static final NoFeatureConfig field_236559_b_ = new NoFeatureConfig();

    public NoFeatureConfig() {
    }
}
