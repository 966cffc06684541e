// Stand-in for Minecraft 1.16.5's IPacket (not the real class): only what this mod calls.
package net.minecraft.network;

public interface IPacket<T extends INetHandler> {
}
