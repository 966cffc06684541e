// Stand-in for Minecraft 1.16.5's Biome (not the real class): only what this mod calls.
package net.minecraft.world.biome;

public class Biome {
    public Biome(Biome.Category category) {
    }

    public enum Category {
        NONE, TAIGA, EXTREME_HILLS, JUNGLE, MESA, PLAINS, SAVANNA, ICY, THEEND, BEACH, FOREST, OCEAN, DESERT, RIVER,
        SWAMP, MUSHROOM, NETHER
    }
}
