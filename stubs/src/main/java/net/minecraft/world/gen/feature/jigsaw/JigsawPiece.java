// Stand-in for Minecraft 1.16.5's JigsawPiece (not the real class): only what this mod calls.
package net.minecraft.world.gen.feature.jigsaw;

import net.minecraft.util.ResourceLocation;

// The piece a pool hands out; the stand-in remembers the template location of the element it came from.
public class JigsawPiece {
    private final ResourceLocation location;

    public JigsawPiece(ResourceLocation location) {
        this.location = location;
    }

    public ResourceLocation getLocation() {
        return location;
    }
}
