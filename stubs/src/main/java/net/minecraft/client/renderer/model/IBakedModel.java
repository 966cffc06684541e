// Stand-in for Minecraft 1.16.5's IBakedModel (not the real class): only what this mod calls.
package net.minecraft.client.renderer.model;

public interface IBakedModel {
}
