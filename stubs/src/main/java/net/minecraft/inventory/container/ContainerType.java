// Stand-in for Minecraft 1.16.5's ContainerType (not the real class): only what this mod calls.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class ContainerType<T extends Container> extends ForgeRegistryEntry<ContainerType<?>> implements IForgeContainerType<T> {
    private final ContainerType.IFactory<T> factory;

    public ContainerType(ContainerType.IFactory<T> factory) {
        this.factory = factory;
    }

    public T func_221506_a(int windowId, PlayerInventory playerInventory) {
        return this.factory.create(windowId, playerInventory);
    }

    /** Forge's menu opening: a factory that reads extra data gets the buffer, any other gets none. */
    @Override
    public T create(int windowId, PlayerInventory playerInventory, PacketBuffer extraData) {
        if (this.factory instanceof IContainerFactory) {
            return ((IContainerFactory<T>) this.factory).create(windowId, playerInventory, extraData);
        }
        return this.func_221506_a(windowId, playerInventory);
    }

    public interface IFactory<T extends Container> {
        T create(int windowId, PlayerInventory playerInventory);
    }

    /** Forge's factory that also receives the extra data the server sent with the menu. */
    public interface IContainerFactory<T extends Container> extends IFactory<T> {
        T create(int windowId, PlayerInventory playerInventory, PacketBuffer extraData);

        @Override
        default T create(int windowId, PlayerInventory playerInventory) {
            return this.create(windowId, playerInventory, null);
        }
    }
}
