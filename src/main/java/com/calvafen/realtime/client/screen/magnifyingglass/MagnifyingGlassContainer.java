/*
 * Slotless container behind the magnifying glass screen, built directly on the client without a
 * registered menu type. The first two constructors pass the same fixed position callable, so the
 * range check falls back to its default result.
 */
package com.calvafen.realtime.client.screen.magnifyingglass;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.IWorldPosCallable;

public class MagnifyingGlassContainer extends Container
{
    private final IWorldPosCallable access;

    public MagnifyingGlassContainer (PlayerInventory playerInventory)
    {
        this(playerInventory, IWorldPosCallable.field_221489_a);
    }
    public MagnifyingGlassContainer (int windowId, PlayerInventory playerInventory, PacketBuffer packetBuffer)
    {
        this(playerInventory, IWorldPosCallable.field_221489_a);
    }
    public MagnifyingGlassContainer (PlayerInventory playerInventory, IWorldPosCallable worldPosCallable)
    {
        super(null, 0);
        this.access = worldPosCallable;
    }
    @Override
    public boolean func_75145_c (PlayerEntity player)
    {
        // With no world and position the callable returns the default true; otherwise the player
        // must be within 8 blocks (squared distance 64) of the block's centre.
        return this.access.func_221485_a((world, pos) ->
        {
            return player.func_70092_e(pos.func_177958_n() + 0.5d, pos.func_177956_o() + 0.5d, pos.func_177952_p() + 0.5d) <= 64.0d;
        }, true);
    }
}
