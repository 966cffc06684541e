// Stand-in for Minecraft 1.16.5's IHasContainer (not the real class): only what this mod calls.
package net.minecraft.client.gui;

import net.minecraft.inventory.container.Container;

public interface IHasContainer<T extends Container> {
}
