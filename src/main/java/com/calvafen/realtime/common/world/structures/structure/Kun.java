/*
 * Jigsaw surface structure that AbstractStructure builds from the realtime:kun/start_pool template
 * pool.
 */
package com.calvafen.realtime.common.world.structures.structure;

import com.mojang.serialization.Codec;
import net.minecraft.world.gen.feature.NoFeatureConfig;

public class Kun extends AbstractStructure {
    public Kun(Codec<NoFeatureConfig> codec)
    {
        super(codec, "kun/start_pool");
    }
}
