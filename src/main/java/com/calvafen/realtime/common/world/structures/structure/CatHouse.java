/*
 * Defines the cat house structure: the constructor fills the spawn list inherited from
 * AbstractStructure, and the factory hands each start to Start. Start assembles pieces from the
 * realtime cat_house/start_pool jigsaw pool around the chunk centre. It then raises them one
 * block, lowers one field of each box, and shifts them so the first piece's box centre lands on
 * the chunk centre.
 */
package com.calvafen.realtime.common.world.structures.structure;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;
import com.calvafen.realtime.common.entities.type.EntitiesType;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.math.vector.Vector3i;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.jigsaw.JigsawManager;
import net.minecraft.world.gen.feature.structure.AbstractVillagePiece;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.feature.structure.StructurePiece;
import net.minecraft.world.gen.feature.structure.StructureStart;
import net.minecraft.world.gen.feature.structure.VillageConfig;
import net.minecraft.world.gen.feature.template.TemplateManager;

public class CatHouse extends AbstractStructure {
    public CatHouse(Codec<NoFeatureConfig> codec)
    {
        super(codec);
        // Spawner weights are 60, 60 and 10, with groups of 4 to 10 for the first two entries and
        // 1 to 2 for the last.
        STRUCTURE_MONSTERS = ImmutableList.of(
                new MobSpawnInfo.Spawners(EntitiesType.MONSTER_CAT.get(), 60, 4, 10),
                new MobSpawnInfo.Spawners(EntitiesType.MONSTER_CHICKEN.get(), 60, 4, 10),
                new MobSpawnInfo.Spawners(EntitiesType.KUN_CHICKEN.get(), 10, 1, 2)
        );
    }

    @Override
    public IStartFactory<NoFeatureConfig> func_214557_a() {
        // Start::new matches the factory's six-argument signature, so each start is built by the
        // constructor below.
        return Start::new;
    }

    public static class Start extends StructureStart<NoFeatureConfig> {
        public Start(Structure<NoFeatureConfig> structureIn, int chunkX, int chunkZ, MutableBoundingBox mutableBoundingBox, int referenceIn, long seedIn) {
            super(structureIn, chunkX, chunkZ, mutableBoundingBox, referenceIn, seedIn);
        }

        @Override
        public void func_230364_a_
                (DynamicRegistries dynamicRegistryManager, ChunkGenerator chunkGenerator, TemplateManager templateManagerIn,
                 int chunkX, int chunkZ,
                 Biome biomeIn, NoFeatureConfig config) {
            // Shifting the chunk coordinate left by 4 gives the chunk's first block, and adding 7
            // lands near its middle; for example, chunkX 3 gives x 55.
            int x = (chunkX << 4) + 7;
            int z = (chunkZ << 4) + 7;

            BlockPos centerPos = new BlockPos(x, 0, z);

            // Pieces are added to field_75075_a, the start's piece collection, and every later
            // step walks that collection.
            JigsawManager.func_242837_a
                    (
                            dynamicRegistryManager, new VillageConfig(
                                    () -> dynamicRegistryManager.func_243612_b(Registry.field_243555_ax)
                                            .func_82594_a(new ResourceLocation("realtime", "cat_house/start_pool")), 10
                            ),
                            AbstractVillagePiece::new, chunkGenerator, templateManagerIn, centerPos, field_75075_a, field_214631_d,
                            false, true
                    );

            field_75075_a.forEach(piece -> piece.func_181138_a(0, 1, 0));

            // Only this field of each piece's box changes here, after the whole piece has moved
            // up.
            field_75075_a.forEach(piece -> piece.func_74874_b().field_78895_b--);

            // Shift all pieces so the structure is centred on the chunk
            Vector3i structureCenter = field_75075_a.get(0).func_74874_b().func_215126_f();
            // The offsets come from the first piece only; for example, a centre x of 55 and a
            // piece centre x of 60 give an xOffset of -5. An empty piece list makes get(0) throw.
            int xOffset = centerPos.func_177958_n() - structureCenter.func_177958_n();
            int zOffset = centerPos.func_177952_p() - structureCenter.func_177952_p();

            for (StructurePiece structurePiece : field_75075_a) {
                structurePiece.func_181138_a(xOffset, 0, zOffset);
            }

            // Runs last so it sees every piece in its final position.
            this.func_202500_a();
        }
    }
}
