// Stand-in for Forge 1.16.5's Capability (not the real class): only what this mod calls.
package net.minecraftforge.common.capabilities;

import javax.annotation.Nonnull;

import net.minecraftforge.common.util.LazyOptional;

public class Capability<T> {
    private final String name;

    public Capability(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    /** inst (cast) when toCheck is this capability, else empty. */
    @Nonnull
    public <R> LazyOptional<R> orEmpty(Capability<R> toCheck, LazyOptional<T> inst) {
        return this == toCheck ? inst.cast() : LazyOptional.empty();
    }

    @Override
    public String toString() {
        return "Capability[" + this.name + "]";
    }
}
