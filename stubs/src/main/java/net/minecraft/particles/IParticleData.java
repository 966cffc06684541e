// Stand-in for Minecraft 1.16.5's IParticleData (not the real class): only what this mod calls.
package net.minecraft.particles;

public interface IParticleData {
}
