// Stand-in for Minecraft 1.16.5's ChestType (not the real class): only what this mod calls.
package net.minecraft.state.properties;

public enum ChestType { SINGLE, LEFT, RIGHT }
