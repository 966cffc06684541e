// Stand-in for Minecraft 1.16.5's Difficulty (not the real class): only what this mod calls.
package net.minecraft.world;

public enum Difficulty {
    PEACEFUL,
    EASY,
    NORMAL,
    HARD;

    // getId
    public int func_151525_a() {
        return ordinal();
    }
}
