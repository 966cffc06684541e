// Stand-in for Minecraft 1.16.5's Effect (not the real class): only what this mod calls.
package net.minecraft.potion;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> {
    private final EffectType type;
    private final int liquidColor;
    private String name;

    protected Effect(EffectType type, int liquidColor) {
        this.type = type;
        this.liquidColor = liquidColor;
    }

    // stand-in helper: the registry key the constant was declared with (e.g. "fire_resistance")
    Effect named(String key) {
        this.name = "effect.minecraft." + key;
        return this;
    }


    @Override
    public String toString() {
        return this.name;
    }
}
