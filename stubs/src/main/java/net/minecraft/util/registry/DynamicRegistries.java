// Stand-in for Minecraft 1.16.5's DynamicRegistries (not the real class): only what this mod calls.
package net.minecraft.util.registry;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.util.RegistryKey;

public abstract class DynamicRegistries {
    public abstract <E> Registry<E> func_243612_b(RegistryKey<? extends Registry<E>> key);

    public static DynamicRegistries.Impl func_239770_b_() {
        return new DynamicRegistries.Impl();
    }

    public static final class Impl extends DynamicRegistries {
        private final Map<String, Registry<?>> registries = new HashMap<>();

        public Impl() {
        }

        // A registry that is asked for and not yet there is created empty.
        @Override
        @SuppressWarnings("unchecked")
        public <E> Registry<E> func_243612_b(RegistryKey<? extends Registry<E>> key) {
            return (Registry<E>) registries.computeIfAbsent(key.func_240901_a_().toString(),
                    k -> new SimpleRegistry<E>(key));
        }
    }
}
