// Stand-in for Minecraft 1.16.5's SUpdateTileEntityPacket (not the real class): only what this mod calls.
package net.minecraft.network.play.server;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.INetHandler;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.BlockPos;

// Minecraft types the handler as the client play handler; the stand-in has none, so INetHandler.
public class SUpdateTileEntityPacket implements IPacket<INetHandler> {
    private final BlockPos blockPos;
    private final CompoundNBT nbt;

    public SUpdateTileEntityPacket(BlockPos blockPos, int tileEntityType, CompoundNBT nbt) {
        this.blockPos = blockPos;
        this.nbt = nbt;
    }

    public BlockPos func_179823_a() {
        return blockPos;
    }

    public CompoundNBT func_148857_g() {
        return nbt;
    }
}
