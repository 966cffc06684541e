// Stand-in for Minecraft 1.16.5's IDataSerializer (not the real class): only what this mod calls.
package net.minecraft.network.datasync;

public interface IDataSerializer<T> {
}
