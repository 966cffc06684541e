// Stand-in for Minecraft 1.16.5's UseAction (not the real class): only what this mod calls.
package net.minecraft.item;

public enum UseAction {
    NONE,
    EAT,
    DRINK,
    BLOCK,
    BOW,
    SPEAR,
    CROSSBOW
}
