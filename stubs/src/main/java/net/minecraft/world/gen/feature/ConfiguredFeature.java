// Stand-in for Minecraft 1.16.5's ConfiguredFeature (not the real class): only what this mod calls.
package net.minecraft.world.gen.feature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.world.gen.placement.ConfiguredPlacement;

// The decorations (placement, square spread, count) are kept on a copy in the order they were applied.
public class ConfiguredFeature<FC extends IFeatureConfig, F extends Feature<FC>> {
    public final F field_222737_a;
    public final FC field_222738_b;
    public final List<ConfiguredPlacement<?>> placements;
    public final boolean squared;
    public final int count;

    public ConfiguredFeature(F feature, FC config) {
        this(feature, config, Collections.emptyList(), false, 1);
    }

    private ConfiguredFeature(F feature, FC config, List<ConfiguredPlacement<?>> placements, boolean squared, int count) {
        this.field_222737_a = feature;
        this.field_222738_b = config;
        this.placements = Collections.unmodifiableList(placements);
        this.squared = squared;
        this.count = count;
    }

    public ConfiguredFeature<?, ?> func_227228_a_(ConfiguredPlacement<?> placement) {
        List<ConfiguredPlacement<?>> list = new ArrayList<>(placements);
        list.add(placement);
        return new ConfiguredFeature<>(field_222737_a, field_222738_b, list, squared, count);
    }

    public ConfiguredFeature<?, ?> func_242728_a() {
        return new ConfiguredFeature<>(field_222737_a, field_222738_b, placements, true, count);
    }

    /**
     * Multiplies the stored count, so calling it with 2 and then 3 gives 6 on one feature; the
     * game instead wraps the feature in a new decorated feature on each call.
     */
    public ConfiguredFeature<?, ?> func_242731_b(int count) {
        return new ConfiguredFeature<>(field_222737_a, field_222738_b, placements, squared, this.count * count);
    }
}
