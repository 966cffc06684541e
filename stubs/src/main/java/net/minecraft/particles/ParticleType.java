// Stand-in for Minecraft 1.16.5's ParticleType (not the real class): only what this mod calls.
package net.minecraft.particles;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class ParticleType<T extends IParticleData> extends ForgeRegistryEntry<ParticleType<?>> {
    public ParticleType(boolean alwaysShow) {
    }

    @Override
    public String toString() {
        return "ParticleType[" + getRegistryName() + "]";
    }
}
