// Stand-in for Minecraft 1.16.5's Effects (not the real class): only what this mod calls.
package net.minecraft.potion;

public class Effects {
    public static final Effect field_76426_n = new Effect("fire_resistance");
    public static final Effect field_76440_q = new Effect("blindness");
    public static final Effect field_76438_s = new Effect("hunger");
    public static final Effect field_188424_y = new Effect("levitation");
}
