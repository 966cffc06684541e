// Stand-in for Minecraft 1.16.5's IIntArray (not the real class): only what this mod calls.
package net.minecraft.util;

public interface IIntArray {
    int func_221476_a(int index);

    void func_221477_a(int index, int value);

    int func_221478_a();
}
