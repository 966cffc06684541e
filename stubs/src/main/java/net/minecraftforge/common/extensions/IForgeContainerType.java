// Stand-in for Forge 1.16.5's IForgeContainerType (not the real class): only what this mod calls.
package net.minecraftforge.common.extensions;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;

public interface IForgeContainerType<T> {
    static <T extends Container> ContainerType<T> create(ContainerType.IContainerFactory<T> factory) {
        return new ContainerType<>(factory);
    }

    T create(int windowId, PlayerInventory playerInventory, PacketBuffer extraData);
}
