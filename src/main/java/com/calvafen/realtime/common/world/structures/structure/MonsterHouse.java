/*
 * Jigsaw surface structure that AbstractStructure builds from the
 * realtime:monster_house/start_pool template pool.
 */
package com.calvafen.realtime.common.world.structures.structure;

import com.mojang.serialization.Codec;
import net.minecraft.world.gen.feature.NoFeatureConfig;

public class MonsterHouse extends AbstractStructure {
    public MonsterHouse(Codec<NoFeatureConfig> codec)
    {
        super(codec, "monster_house/start_pool");
    }
}
