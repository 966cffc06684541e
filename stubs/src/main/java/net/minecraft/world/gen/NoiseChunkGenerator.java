// Stand-in for Minecraft 1.16.5's NoiseChunkGenerator (not the real class): only what this mod calls.
package net.minecraft.world.gen;

import com.mojang.serialization.Codec;
import java.util.function.Supplier;

public class NoiseChunkGenerator extends ChunkGenerator {
    public static final Codec<NoiseChunkGenerator> CODEC = StandinCodec.of("noise");

    // Like the game's default generator, it shares the structure settings object of its dimension settings.
    public NoiseChunkGenerator(long seed, Supplier<DimensionSettings> settings) {
        super(settings.get().func_236108_a_());
    }

    @Override
    protected Codec<? extends ChunkGenerator> func_230347_a_() {
        return CODEC;
    }
}
