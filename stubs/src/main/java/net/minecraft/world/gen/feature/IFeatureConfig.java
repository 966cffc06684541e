// Stand-in for Minecraft 1.16.5's IFeatureConfig (not the real class): only what this mod calls.
package net.minecraft.world.gen.feature;

public interface IFeatureConfig {
    NoFeatureConfig field_202429_e = NoFeatureConfig.field_236559_b_;
}
