// Stand-in for Minecraft 1.16.5's JigsawPiece (not the real class): only what this mod calls.
package net.minecraft.world.gen.feature.jigsaw;

// The piece a pool hands out; the stand-in remembers which pool it came from.
public class JigsawPiece {
    private final JigsawPattern pool;

    public JigsawPiece(JigsawPattern pool) {
        this.pool = pool;
    }

    public JigsawPattern getPool() {
        return pool;
    }
}
