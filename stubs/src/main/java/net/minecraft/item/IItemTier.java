// Stand-in for Minecraft 1.16.5's IItemTier (not the real class): only what this mod calls.
package net.minecraft.item;

public interface IItemTier {
    int func_200926_a();

    float func_200929_c();

    int func_200925_d();
}
