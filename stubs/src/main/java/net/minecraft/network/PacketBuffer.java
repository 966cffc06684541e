// Stand-in for Minecraft 1.16.5's PacketBuffer (not the real class): only what this mod calls.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.WrappedByteBuf;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import net.minecraft.util.math.BlockPos;

// A ByteBuf (netty's WrappedByteBuf passes every plain read/write to the wrapped buffer) plus the
// Minecraft-specific writers the mod and the host use.
public class PacketBuffer extends WrappedByteBuf {
    public PacketBuffer(ByteBuf wrapped) {
        super(wrapped);
    }

    // writeBlockPos
    public PacketBuffer func_179255_a(BlockPos pos) {
        writeInt(pos.func_177958_n());
        writeInt(pos.func_177956_o());
        writeInt(pos.func_177952_p());
        return this;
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

    // readUniqueId
    public UUID func_179253_g() {
        return new UUID(readLong(), readLong());
    }

    // writeVarInt
    public PacketBuffer func_150787_b(int value) {
        while ((value & -128) != 0) {
            writeByte(value & 127 | 128);
            value >>>= 7;
        }
        writeByte(value);
        return this;
    }

    // readVarInt
    public int func_150792_a() {
        int value = 0;
        int shift = 0;
        byte b;
        do {
            b = readByte();
            value |= (b & 127) << shift;
            shift += 7;
            if (shift > 35) throw new RuntimeException("VarInt too big");
        } while ((b & 128) != 0);
        return value;
    }

    // writeString
    public PacketBuffer func_180714_a(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        func_150787_b(bytes.length);
        writeBytes(bytes);
        return this;
    }

    // readString
    public String func_218666_n() {
        byte[] bytes = new byte[func_150792_a()];
        readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
