// Stand-in for Minecraft 1.16.5's Attribute (not the real class): only what this mod calls.
package net.minecraft.entity.ai.attributes;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Attribute extends ForgeRegistryEntry<Attribute> {
    private final double defaultValue;
    private final String attributeName;

    protected Attribute(String attributeName, double defaultValue) {
        this.defaultValue = defaultValue;
        this.attributeName = attributeName;
    }

    public double func_111108_a() {
        return this.defaultValue;
    }

    public double func_111109_a(double value) {
        return value;
    }

    @Override
    public String toString() {
        return this.attributeName;
    }
}
