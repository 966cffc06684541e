// Stand-in for Minecraft 1.16.5's INamedContainerProvider (not the real class): only what this mod calls.
package net.minecraft.inventory.container;

public interface INamedContainerProvider extends IContainerProvider {
}
