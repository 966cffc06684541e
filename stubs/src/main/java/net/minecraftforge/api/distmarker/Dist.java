// Stand-in for Forge 1.16.5's Dist (not the real class): only what this mod calls.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER
}
