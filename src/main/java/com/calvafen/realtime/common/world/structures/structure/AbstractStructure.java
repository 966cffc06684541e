/*
 * Generates the mod's jigsaw structures. Each subclass supplies a pool name, the start factory
 * hands that name to a new Start for each structure start, and Start builds the pieces from the
 * pool, lifts them one block and slides them sideways onto the chunk. Pieces go in the
 * surface-structures stage, and the spawn list is whatever STRUCTURE_MONSTERS holds when the game
 * asks.
 */
package com.calvafen.realtime.common.world.structures.structure;

import java.util.List;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.math.vector.Vector3i;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.jigsaw.JigsawManager;
import net.minecraft.world.gen.feature.structure.AbstractVillagePiece;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.feature.structure.StructurePiece;
import net.minecraft.world.gen.feature.structure.StructureStart;
import net.minecraft.world.gen.feature.structure.VillageConfig;
import net.minecraft.world.gen.feature.template.TemplateManager;

/**
 * Base of the mod's jigsaw structures: a surface structure with its own spawn list, assembled
 * from the "realtime" template pool it names, centred on its chunk.
 */
public abstract class AbstractStructure extends Structure<NoFeatureConfig> {
    /** The structure's own spawn list; a subclass sets it in its constructor. */
    protected List<MobSpawnInfo.Spawners> STRUCTURE_MONSTERS = ImmutableList.of();
    /**
     * Path of the template pool under the realtime namespace, such as "kun/start_pool", passed
     * unchanged to every Start.
     */
    private final String startPool;

    public AbstractStructure(Codec<NoFeatureConfig> codec) {
        this(codec, null);
    }

    public AbstractStructure(Codec<NoFeatureConfig> codec, String startPool) {
        super(codec);
        this.startPool = startPool;
    }

    @Override
    public GenerationStage.Decoration func_236396_f_() {
        return GenerationStage.Decoration.SURFACE_STRUCTURES;
    }

    @Override
    public List<MobSpawnInfo.Spawners> func_230365_b_() {
        return STRUCTURE_MONSTERS;
    }

    @Override
    public IStartFactory<NoFeatureConfig> func_214557_a() {
        // A new Start for each structure start, each carrying this structure's pool name.
        return (structure, chunkX, chunkZ, box, reference, seed) -> new Start(structure, chunkX, chunkZ, box, reference, seed, startPool);
    }

    /**
     * Assembles the pool and moves the pieces so that the first one's centre stands on the
     * chunk's middle block.
     */
    public static class Start extends StructureStart<NoFeatureConfig> {
        private final String pool;

        public Start(Structure<NoFeatureConfig> structureIn, int chunkX, int chunkZ, MutableBoundingBox mutableBoundingBox, int referenceIn, long seedIn, String pool) {
            super(structureIn, chunkX, chunkZ, mutableBoundingBox, referenceIn, seedIn);
            this.pool = pool;
        }

        @Override
        public void func_230364_a_(DynamicRegistries dynamicRegistryManager, ChunkGenerator chunkGenerator, TemplateManager templateManagerIn,
                                   int chunkX, int chunkZ, Biome biomeIn, NoFeatureConfig config) {
            // Block 7 of the chunk on each axis, at y 0: chunkX 3 gives x = 48 + 7 = 55, within
            // blocks 48 to 63.
            BlockPos centerPos = new BlockPos((chunkX << 4) + 7, 0, (chunkZ << 4) + 7);
            // Fills the piece list from the pool, looked up lazily as realtime:<pool> in the
            // template-pool registry, up to 10 jigsaw steps deep; the final true places the start
            // at surface height instead of y 0.
            JigsawManager.func_242837_a(dynamicRegistryManager, new VillageConfig(
                            () -> dynamicRegistryManager.func_243612_b(Registry.field_243555_ax).func_82594_a(new ResourceLocation("realtime", pool)), 10),
                    AbstractVillagePiece::new, chunkGenerator, templateManagerIn, centerPos, field_75075_a, field_214631_d, false, true);
            // Raises every piece one block, then lowers each box's bottom by one again so the box
            // still covers the layer the pieces stood on.
            field_75075_a.forEach(piece -> piece.func_181138_a(0, 1, 0));
            field_75075_a.forEach(piece -> piece.func_74874_b().field_78895_b--);
            Vector3i structureCenter = field_75075_a.get(0).func_74874_b().func_215126_f();
            for (StructurePiece structurePiece : field_75075_a) {
                // Needs at least one piece: every piece moves by the same x and z so the first
                // piece's centre lands on centerPos, e.g. a centre at x 60 against 55 shifts all
                // pieces by -5.
                structurePiece.func_181138_a(centerPos.func_177958_n() - structureCenter.func_177958_n(), 0, centerPos.func_177952_p() - structureCenter.func_177952_p());
            }
            // Recomputes the start's overall box from the moved pieces, which otherwise would
            // still describe their first positions.
            this.func_202500_a();
        }
    }
}
