// Stand-in for Minecraft 1.16.5's Effects (not the real class): only what this mod calls.
package net.minecraft.potion;

public class Effects {
    public static final Effect field_76426_n = new Effect(EffectType.BENEFICIAL, 14981690).named("fire_resistance");
    public static final Effect field_76440_q = new Effect(EffectType.HARMFUL, 2039587).named("blindness");
    public static final Effect field_76438_s = new Effect(EffectType.HARMFUL, 5797459).named("hunger");
    public static final Effect field_188424_y = new Effect(EffectType.HARMFUL, 13565951).named("levitation");
}
