// Stand-in for Minecraft 1.16.5's EntityDataManager (not the real class): only what this mod calls.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.entity.Entity;

public class EntityDataManager {
    // Per class, the next free id; a subclass continues after its superclass ids, as in the game.
    private static final Map<Class<? extends Entity>, Integer> NEXT_ID = new HashMap<>();

    private final Entity entity;
    private final Map<Integer, DataEntry<?>> entries = new HashMap<>();

    public EntityDataManager(Entity entity) {
        this.entity = entity;
    }

    public static synchronized <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, IDataSerializer<T> serializer) {
        int id;
        if (NEXT_ID.containsKey(clazz)) {
            id = NEXT_ID.get(clazz);
        } else {
            id = 0;
            Class<?> c = clazz;
            while (c != Entity.class && c.getSuperclass() != null) {
                c = c.getSuperclass();
                if (NEXT_ID.containsKey(c)) {
                    id = NEXT_ID.get(c);
                    break;
                }
            }
        }
        if (id > 254) {
            throw new IllegalArgumentException("more than 255 data parameters for " + clazz.getName());
        }
        NEXT_ID.put(clazz, id + 1);
        return new DataParameter<>(id, serializer);
    }

    public <T> void func_187214_a(DataParameter<T> key, T value) {
        int id = key.func_187155_a();
        if (this.entries.containsKey(id)) {
            throw new IllegalArgumentException("data parameter " + id + " registered twice for " + this.entity.getClass().getName());
        }
        this.entries.put(id, new DataEntry<>(value));
    }

    @SuppressWarnings("unchecked")
    private <T> DataEntry<T> entry(DataParameter<T> key) {
        DataEntry<T> e = (DataEntry<T>) this.entries.get(key.func_187155_a());
        if (e == null) {
            throw new NullPointerException("Data parameter " + key + " is not registered for " + this.entity.getClass().getName());
        }
        return e;
    }

    public <T> T func_187225_a(DataParameter<T> key) {
        return this.entry(key).value;
    }

    public <T> void func_187227_b(DataParameter<T> key, T value) {
        // Stores the value only, where Minecraft, when the value changes, also marks it dirty for
        // syncing and tells the entity through its data-change callback.
        this.entry(key).value = value;
    }

    static class DataEntry<T> {
        T value;

        DataEntry(T value) {
            this.value = value;
        }
    }
}
