// Stand-in for Minecraft 1.16.5's JigsawPattern (not the real class): only what this mod calls.
package net.minecraft.world.gen.feature.jigsaw;

import net.minecraft.util.ResourceLocation;

// A template pool; the stand-in holds only its name.
public class JigsawPattern {
    private final ResourceLocation name;

    public JigsawPattern(ResourceLocation name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "JigsawPattern[" + name + "]";
    }
}
