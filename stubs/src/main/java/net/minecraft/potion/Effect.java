// Stand-in for Minecraft 1.16.5's Effect (not the real class): only what this mod calls.
package net.minecraft.potion;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> {
    private final String name;

    // the stand-in names each constant after the registry key it was declared with (e.g. "fire_resistance")
    Effect(String key) {
        this.name = "effect.minecraft." + key;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
