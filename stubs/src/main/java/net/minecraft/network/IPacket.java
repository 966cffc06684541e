// Stand-in for Minecraft 1.16.5's IPacket (not the real class): only what this mod calls.
package net.minecraft.network;

public interface IPacket<T extends INetHandler> {
    // readPacketData
    default void func_148837_a(PacketBuffer buf) {
    }

    // writePacketData
    default void func_148840_b(PacketBuffer buf) {
    }

    // processPacket
    default void func_148833_a(T handler) {
    }
}
