// Stand-in for Minecraft 1.16.5's FlatChunkGenerator (not the real class): only what this mod calls.
package net.minecraft.world.gen;

import com.mojang.serialization.Codec;

public class FlatChunkGenerator extends ChunkGenerator {
    public static final Codec<FlatChunkGenerator> CODEC = StandinCodec.of("flat");

    public FlatChunkGenerator(FlatGenerationSettings settings) {
        super(settings.structureSettings);
    }

    @Override
    protected Codec<? extends ChunkGenerator> func_230347_a_() {
        return CODEC;
    }
}
