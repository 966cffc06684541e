// Stand-in for Minecraft 1.16.5's LongArrayNBT (not the real class): only what this mod calls.
package net.minecraft.nbt;

import java.util.Arrays;

public class LongArrayNBT implements INBT {
    private final long[] value;

    public LongArrayNBT(long[] value) {
        // Copies the array, unlike Minecraft, which keeps the caller's array.
        this.value = value.clone();
    }

    @Override
    public byte func_74732_a() {
        return 12;
    }

    @Override
    public INBT func_74737_b() {
        return new LongArrayNBT(value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LongArrayNBT l && Arrays.equals(l.value, value);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(value);
    }

    @Override
    public String toString() {
        return Arrays.toString(value);
    }
}
