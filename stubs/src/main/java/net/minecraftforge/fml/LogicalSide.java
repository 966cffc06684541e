// Stand-in for Forge 1.16.5's LogicalSide (not the real class): only what this mod calls.
package net.minecraftforge.fml;

public enum LogicalSide {
    CLIENT, SERVER
}
