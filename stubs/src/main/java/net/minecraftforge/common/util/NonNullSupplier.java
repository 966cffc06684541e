// Stand-in for Forge 1.16.5's NonNullSupplier (not the real class): only what this mod calls.
package net.minecraftforge.common.util;

import javax.annotation.Nonnull;

@FunctionalInterface
public interface NonNullSupplier<T> {
    @Nonnull
    T get();
}
