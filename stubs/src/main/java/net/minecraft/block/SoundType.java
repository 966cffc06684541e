// Stand-in for Minecraft 1.16.5's SoundType (not the real class): only what this mod calls.
package net.minecraft.block;

public class SoundType {
    // STONE
    public static final SoundType field_185851_d = new SoundType();
    // METAL
    public static final SoundType field_185852_e = new SoundType();
}
