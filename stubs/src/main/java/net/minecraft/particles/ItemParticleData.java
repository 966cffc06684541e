// Stand-in for Minecraft 1.16.5's ItemParticleData (not the real class): only what this mod calls.
package net.minecraft.particles;

import net.minecraft.item.ItemStack;

public class ItemParticleData implements IParticleData {
    private final ParticleType<ItemParticleData> particleType;
    private final ItemStack itemStack;

    public ItemParticleData(ParticleType<ItemParticleData> particleType, ItemStack itemStack) {
        this.particleType = particleType;
        this.itemStack = itemStack;
    }

    @Override
    public String toString() {
        return "ItemParticleData[" + particleType.getRegistryName() + ", " + itemStack + "]";
    }
}
