// Stand-in for Minecraft 1.16.5's NumberNBT (not the real class): one holder for every numeric tag.
package net.minecraft.nbt;

import java.util.Objects;

public class NumberNBT implements INBT {
    private final byte id;
    private final Number value;

    public NumberNBT(byte id, Number value) {
        this.id = id;
        this.value = value;
    }

    public Number getValue() {
        return value;
    }

    @Override
    public byte func_74732_a() {
        return id;
    }

    @Override
    public INBT func_74737_b() {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NumberNBT n && n.id == id && n.value.equals(value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, value);
    }

    @Override
    public String toString() {
        // Prints the bare number, where Minecraft suffixes most types, such as 5b or 7L.
        return String.valueOf(value);
    }
}
