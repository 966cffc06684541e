// Stand-in for Minecraft 1.16.5's JigsawManager (not the real class): only what this mod calls.
package net.minecraft.world.gen.feature.jigsaw;

import java.util.List;
import java.util.Objects;
import java.util.Random;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.structure.AbstractVillagePiece;
import net.minecraft.world.gen.feature.structure.VillageConfig;
import net.minecraft.world.gen.feature.template.TemplateManager;

public class JigsawManager {
    // Edge length of the one piece the stand-in places (a cube whose lowest corner is the start position).
    public static final int PIECE_SIZE = 16;

    // No templates are read: adds one piece for an element of the start pool at the position. A pool missing from the
    // registry fails.
    public static void func_242837_a(DynamicRegistries registries, VillageConfig config, JigsawManager.IPieceFactory factory,
            ChunkGenerator generator, TemplateManager templates, BlockPos pos, List<? super AbstractVillagePiece> pieces,
            Random rand, boolean useExpansionHack, boolean placeAtHeightmap) {
        JigsawPattern pool = Objects.requireNonNull(config.func_242810_c().get(), "start pool not in the template pool registry");
        MutableBoundingBox box = new MutableBoundingBox(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                pos.func_177958_n() + PIECE_SIZE - 1, pos.func_177956_o() + PIECE_SIZE - 1, pos.func_177952_p() + PIECE_SIZE - 1);
        pieces.add(factory.create(templates, new JigsawPiece(pool.randomElement(rand)), pos, 0, Rotation.NONE, box));
    }

    public interface IPieceFactory {
        AbstractVillagePiece create(TemplateManager templates, JigsawPiece piece, BlockPos pos, int groundLevelDelta,
                Rotation rotation, MutableBoundingBox box);
    }
}
