// Stand-in for Minecraft 1.16.5's SimpleRegistry (not the real class): only what this mod calls.
package net.minecraft.util.registry;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import javax.annotation.Nullable;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;

public class SimpleRegistry<T> extends Registry<T> {
    private final Map<RegistryKey<T>, T> entries = new LinkedHashMap<>();

    public SimpleRegistry(RegistryKey<? extends Registry<T>> key) {
        super(key);
    }

    // Stores the value under the key, replacing an earlier value with the same id.
    public <V extends T> V register(RegistryKey<T> key, V value) {
        RegistryKey<T> existing = findKey(key.func_240901_a_());
        if (existing != null) {
            entries.remove(existing);
        }
        entries.put(key, value);
        return value;
    }

    @Nullable
    private RegistryKey<T> findKey(@Nullable ResourceLocation id) {
        for (RegistryKey<T> k : entries.keySet()) {
            if (k.func_240901_a_().equals(id)) {
                return k;
            }
        }
        return null;
    }

    @Override
    @Nullable
    public ResourceLocation func_177774_c(T value) {
        // Matches by identity, while Minecraft's registry finds the id through a hash-based map,
        // so by equals. An equal but distinct value gives null here.
        for (Map.Entry<RegistryKey<T>, T> e : entries.entrySet()) {
            if (e.getValue() == value) {
                return e.getKey().func_240901_a_();
            }
        }
        return null;
    }

    @Override
    @Nullable
    public T func_82594_a(@Nullable ResourceLocation id) {
        RegistryKey<T> k = findKey(id);
        return k == null ? null : entries.get(k);
    }

    @Override
    public Set<Map.Entry<RegistryKey<T>, T>> func_239659_c_() {
        return Collections.unmodifiableMap(entries).entrySet();
    }
}
