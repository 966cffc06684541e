// Stand-in for Minecraft 1.16.5's Structure (not the real class): only what this mod calls.
package net.minecraft.world.gen.feature.structure;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;
import java.util.List;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Structure<C extends IFeatureConfig> extends ForgeRegistryEntry<Structure<?>> {
    // Structure name -> structure.
    public static final BiMap<String, Structure<?>> field_236365_a_ = HashBiMap.create();
    // Structures that reshape the land around them; the mod replaces this list with a longer copy.
    public static List<Structure<?>> field_236384_t_ = ImmutableList.of();

    /**
     * The stronghold's start adds no pieces here, whereas in the game the stronghold start builds
     * the stronghold out of pieces.
     */
    public static final Structure<NoFeatureConfig> field_236375_k_ = named("stronghold", new Structure<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
        @Override
        public IStartFactory<NoFeatureConfig> func_214557_a() {
            return (structure, chunkX, chunkZ, box, references, seed) -> new StructureStart<NoFeatureConfig>(structure, chunkX, chunkZ, box, references, seed) {
                @Override
                public void func_230364_a_(net.minecraft.util.registry.DynamicRegistries registries,
                        net.minecraft.world.gen.ChunkGenerator generator, net.minecraft.world.gen.feature.template.TemplateManager templates,
                        int x, int z, net.minecraft.world.biome.Biome biome, NoFeatureConfig config) {
                }
            };
        }
    });

    /**
     * The codec is ignored here, whereas the game keeps it to read and write the structure's
     * config.
     */
    public Structure(Codec<C> codec) {
    }

    private static <S extends Structure<?>> S named(String name, S structure) {
        structure.setRegistryName(new ResourceLocation(name));
        field_236365_a_.put(name, structure);
        return structure;
    }

    public abstract Structure.IStartFactory<C> func_214557_a();

    public StructureFeature<C, ? extends Structure<C>> func_236391_a_(C config) {
        return new StructureFeature<>(this, config);
    }

    public GenerationStage.Decoration func_236396_f_() {
        // Every structure reports the surface-structures stage here, whereas the game looks the
        // stage up per structure and gives the stronghold a stage of its own.
        return GenerationStage.Decoration.SURFACE_STRUCTURES;
    }

    // The monsters that spawn inside the structure.
    public List<MobSpawnInfo.Spawners> func_230365_b_() {
        return ImmutableList.of();
    }

    public interface IStartFactory<C extends IFeatureConfig> {
        StructureStart<C> create(Structure<C> structure, int chunkX, int chunkZ, MutableBoundingBox box, int references, long seed);
    }
}
