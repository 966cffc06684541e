// Stand-in for Minecraft 1.16.5's EntityClassification (not the real class): only what this mod calls.
package net.minecraft.entity;

public enum EntityClassification {
    MONSTER,
    CREATURE,
    AMBIENT,
    WATER_CREATURE,
    MISC
}
