// Stand-in for Forge 1.16.5's LazyOptional (not the real class): only what this mod calls.
package net.minecraftforge.common.util;

import java.util.Optional;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class LazyOptional<T> {
    private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);

    @Nullable
    private final NonNullSupplier<T> supplier;
    @Nullable
    private T resolved;
    private boolean isValid = true;

    private LazyOptional(@Nullable NonNullSupplier<T> supplier) {
        this.supplier = supplier;
    }

    public static <T> LazyOptional<T> of(@Nullable NonNullSupplier<T> supplier) {
        return supplier == null ? empty() : new LazyOptional<>(supplier);
    }

    @SuppressWarnings("unchecked")
    public static <T> LazyOptional<T> empty() {
        return (LazyOptional<T>) EMPTY;
    }

    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() {
        return (LazyOptional<X>) this;
    }

    /** The value, asked of the supplier once; null when empty or invalidated. */
    @Nullable
    private T getValue() {
        if (!this.isValid || this.supplier == null) {
            return null;
        }
        if (this.resolved == null) {
            // A null from the supplier is stored here, so the supplier is asked again on the next
            // call, whereas Forge throws on a null.
            this.resolved = this.supplier.get();
        }
        return this.resolved;
    }

    public void ifPresent(NonNullConsumer<? super T> consumer) {
        T value = this.getValue();
        if (value != null) {
            consumer.accept(value);
        }
    }

    public Optional<T> resolve() {
        return Optional.ofNullable(this.getValue());
    }

    public void invalidate() {
        this.isValid = false;
    }
}
