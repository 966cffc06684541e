// Stand-in for Minecraft 1.16.5's IRenderTypeBuffer (not the real class): only what this mod calls.
package net.minecraft.client.renderer;

public interface IRenderTypeBuffer {
}
