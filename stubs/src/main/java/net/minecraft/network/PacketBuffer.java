// Stand-in for Minecraft 1.16.5's PacketBuffer (not the real class): only what this mod calls.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.WrappedByteBuf;
import java.util.UUID;
import net.minecraft.util.math.BlockPos;

// A ByteBuf (netty's WrappedByteBuf passes every plain read/write to the wrapped buffer) plus the
// Minecraft-specific writers the mod and the host use.
public class PacketBuffer extends WrappedByteBuf {
    public PacketBuffer(ByteBuf wrapped) {
        super(wrapped);
    }

    // readBlockPos
    public BlockPos func_179259_c() {
        int x = readInt();
        int y = readInt();
        int z = readInt();
        return new BlockPos(x, y, z);
    }

    // writeUniqueId
    public PacketBuffer func_179252_a(UUID id) {
        writeLong(id.getMostSignificantBits());
        writeLong(id.getLeastSignificantBits());
        return this;
    }
}
