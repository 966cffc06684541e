// Stand-in for Minecraft 1.16.5's Heightmap (not the real class): only what this mod calls.
package net.minecraft.world.gen;

public class Heightmap {
    public enum Type { MOTION_BLOCKING }
}
