// Stand-in for Minecraft 1.16.5's SoundType (not the real class): only what this mod calls.
package net.minecraft.block;

public class SoundType {
    // STONE
    public static final SoundType field_185851_d = new SoundType(1.0F, 1.0F);
    // METAL
    public static final SoundType field_185852_e = new SoundType(1.0F, 1.5F);

    private final float volume;
    private final float pitch;

    public SoundType(float volume, float pitch) {
        this.volume = volume;
        this.pitch = pitch;
    }


}
