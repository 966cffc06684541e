// Stand-in for Minecraft 1.16.5's IClearable (not the real class): only what this mod calls.
package net.minecraft.inventory;

public interface IClearable {
    void func_174888_l();
}
