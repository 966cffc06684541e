// Stand-in for Minecraft 1.16.5's INBT (not the real class): only what this mod calls.
package net.minecraft.nbt;

public interface INBT {
    // getId: 1 byte, 2 short, 3 int, 4 long, 5 float, 6 double, 8 string, 9 list, 10 compound, 12 long array
    byte func_74732_a();

    INBT func_74737_b();
}
