// Stand-in for Minecraft 1.16.5's JigsawPattern (not the real class): only what this mod calls.
package net.minecraft.world.gen.feature.jigsaw;

import java.util.List;
import java.util.Random;
import net.minecraft.util.ResourceLocation;

// A template pool; the stand-in holds its name and the template location of each element.
public class JigsawPattern {
    private final ResourceLocation name;
    private final List<ResourceLocation> elements;

    public JigsawPattern(ResourceLocation name, List<ResourceLocation> elements) {
        this.name = name;
        this.elements = List.copyOf(elements);
    }

    // One element's template location, picked at random.
    public ResourceLocation randomElement(Random rand) {
        return elements.get(rand.nextInt(elements.size()));
    }

    @Override
    public String toString() {
        return "JigsawPattern[" + name + "]";
    }
}
