// Stand-in for Minecraft 1.16.5's IStringSerializable (not the real class): only what this mod calls.
package net.minecraft.util;

public interface IStringSerializable {
    // getString: the lower-case name used in block state properties
    String func_176610_l();
}
