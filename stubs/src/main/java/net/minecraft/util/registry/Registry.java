// Stand-in for Minecraft 1.16.5's Registry (not the real class): only what this mod calls.
package net.minecraft.util.registry;

import com.mojang.serialization.Codec;
import java.util.Map;
import java.util.Set;
import javax.annotation.Nullable;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.FlatChunkGenerator;
import net.minecraft.world.gen.NoiseChunkGenerator;
import net.minecraft.world.gen.feature.jigsaw.JigsawPattern;

public abstract class Registry<T> {
    public static final RegistryKey<Registry<Biome>> field_239720_u_ = RegistryKey.func_240904_a_(new ResourceLocation("worldgen/biome"));
    public static final RegistryKey<Registry<JigsawPattern>> field_243555_ax = RegistryKey.func_240904_a_(new ResourceLocation("worldgen/template_pool"));
    public static final Registry<Codec<? extends ChunkGenerator>> field_239690_aB_ =
            new SimpleRegistry<>(RegistryKey.func_240904_a_(new ResourceLocation("worldgen/chunk_generator")));

    static {
        // Minecraft's chunk generator codec registry also holds a debug entry. This one has only
        // noise and flat, so a debug lookup gives null.
        func_218322_a(field_239690_aB_, new ResourceLocation("noise"), NoiseChunkGenerator.CODEC);
        func_218322_a(field_239690_aB_, new ResourceLocation("flat"), FlatChunkGenerator.CODEC);
    }

    private final RegistryKey<? extends Registry<T>> key;

    protected Registry(RegistryKey<? extends Registry<T>> key) {
        this.key = key;
    }

    public static <V, T extends V> T func_218322_a(Registry<V> registry, ResourceLocation id, T value) {
        return ((SimpleRegistry<V>) registry).register(RegistryKey.func_240903_a_(registry.key, id), value);
    }

    @Nullable
    public abstract ResourceLocation func_177774_c(T value);

    @Nullable
    public abstract T func_82594_a(@Nullable ResourceLocation id);

    public abstract Set<Map.Entry<RegistryKey<T>, T>> func_239659_c_();
}
