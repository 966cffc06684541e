// Stand-in for Minecraft 1.16.5's VillageConfig (not the real class): only what this mod calls.
package net.minecraft.world.gen.feature.structure;

import java.util.function.Supplier;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.jigsaw.JigsawPattern;

public class VillageConfig implements IFeatureConfig {
    private final Supplier<JigsawPattern> startPool;

    public VillageConfig(Supplier<JigsawPattern> startPool, int size) {
        this.startPool = startPool;
    }

    public Supplier<JigsawPattern> func_242810_c() {
        return startPool;
    }
}
