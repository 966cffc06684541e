// Stand-in for Minecraft 1.16.5's AbstractVillagePiece (not the real class): only what this mod calls.
package net.minecraft.world.gen.feature.structure;

import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.gen.feature.jigsaw.JigsawPiece;
import net.minecraft.world.gen.feature.template.TemplateManager;

public class AbstractVillagePiece extends StructurePiece {
    protected final JigsawPiece jigsawPiece;
    protected BlockPos pos;

    public AbstractVillagePiece(TemplateManager templates, JigsawPiece piece, BlockPos pos, int groundLevelDelta,
            Rotation rotation, MutableBoundingBox box) {
        super(box);
        this.jigsawPiece = piece;
        this.pos = pos;
    }

    // The piece's position moves along with its box.
    @Override
    public void func_181138_a(int x, int y, int z) {
        super.func_181138_a(x, y, z);
        pos = pos.func_177982_a(x, y, z);
    }

    public JigsawPiece func_214826_b() {
        return jigsawPiece;
    }
}
