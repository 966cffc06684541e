// Stand-in for Forge 1.16.5's NetworkHooks (not the real class): only what this mod calls.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.BlockPos;

public class NetworkHooks {
    private static int nextWindowId;

    /** Server side of opening a menu: the provider builds the container and the player keeps it open. */
    public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier, BlockPos pos) {
        nextWindowId = nextWindowId % 100 + 1;
        Container container = containerSupplier.createMenu(nextWindowId, player.field_71071_by, player);
        if (container != null) {
            player.field_71070_bA = container;
        }
    }

    /** The packet a client would get to spawn this entity; the stand-in sends nothing. */
    public static IPacket<?> getEntitySpawningPacket(Entity entity) {
        return new SpawnEntity();
    }

    public static final class SpawnEntity implements IPacket<net.minecraft.network.INetHandler> {
    }
}
