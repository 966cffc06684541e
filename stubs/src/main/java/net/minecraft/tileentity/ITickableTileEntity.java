// Stand-in for Minecraft 1.16.5's ITickableTileEntity (not the real class): only what this mod calls.
package net.minecraft.tileentity;

public interface ITickableTileEntity {
    // tick
    void func_73660_a();
}
