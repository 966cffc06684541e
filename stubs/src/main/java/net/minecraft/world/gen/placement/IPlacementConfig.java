// Stand-in for Minecraft 1.16.5's IPlacementConfig (not the real class): only what this mod calls.
package net.minecraft.world.gen.placement;

public interface IPlacementConfig {
}
