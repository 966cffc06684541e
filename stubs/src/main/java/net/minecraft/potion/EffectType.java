// Stand-in for Minecraft 1.16.5's EffectType (not the real class): only what this mod calls.
package net.minecraft.potion;

public enum EffectType {
    BENEFICIAL,
    HARMFUL,
    NEUTRAL
}
