// Stand-in for Minecraft 1.16.5's Property (not the real class): only what this mod calls.
package net.minecraft.state;

import java.util.Collection;

public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final Class<T> valueClass;

    protected Property(String name, Class<T> valueClass) {
        this.name = name;
        this.valueClass = valueClass;
    }

    // getName
    public String func_177701_a() {
        return name;
    }

    // getValueClass
    public Class<T> func_177699_b() {
        return valueClass;
    }

    // getAllowedValues, in the order the first one is the base state's value
    public abstract Collection<T> func_177700_c();

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{name=" + name + ", values=" + func_177700_c() + "}";
    }
}
