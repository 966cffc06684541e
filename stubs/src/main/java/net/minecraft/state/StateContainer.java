// Stand-in for Minecraft 1.16.5's StateContainer (not the real class): only what this mod calls.
package net.minecraft.state;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Holds every state of one owner: all combinations of the values of the declared properties.
public class StateContainer<O, S extends StateHolder<O, S>> {
    private final ImmutableList<S> validStates;

    private StateContainer(O owner, IFactory<O, S> factory, Map<String, Property<?>> properties) {
        List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<>());
        // Keeps properties in the order they were added, where Minecraft sorts them by name.
        for (Property<?> p : properties.values()) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> combo : combos) {
                for (Comparable<?> v : p.func_177700_c()) {
                    Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>(combo);
                    m.put(p, v);
                    next.add(m);
                }
            }
            combos = next;
        }
        Map<Map<Property<?>, Comparable<?>>, S> table = new HashMap<>();
        List<S> states = new ArrayList<>();
        for (Map<Property<?>, Comparable<?>> combo : combos) {
            S state = factory.create(owner, ImmutableMap.copyOf(combo));
            state.table = table;
            table.put(combo, state);
            states.add(state);
        }
        this.validStates = ImmutableList.copyOf(states);
    }

    // getValidStates
    public ImmutableList<S> func_177619_a() {
        return validStates;
    }

    // getBaseState: the first allowed value of every property
    public S func_177621_b() {
        return validStates.get(0);
    }

    public interface IFactory<O, S> {
        S create(O owner, ImmutableMap<Property<?>, Comparable<?>> values);
    }

    public static class Builder<O, S extends StateHolder<O, S>> {
        private final O owner;
        private final Map<String, Property<?>> properties = new LinkedHashMap<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        // add
        public Builder<O, S> func_206894_a(Property<?>... props) {
            for (Property<?> p : props) {
                if (properties.containsKey(p.func_177701_a())) {
                    throw new IllegalArgumentException(owner + " has the property " + p.func_177701_a() + " twice");
                }
                // Checks only for an empty value list, where Minecraft also rejects a property
                // with fewer than two values or with a name holding characters other than
                // lowercase letters, digits and underscore.
                if (p.func_177700_c().isEmpty()) {
                    throw new IllegalArgumentException(owner + " property " + p.func_177701_a() + " has no values");
                }
                properties.put(p.func_177701_a(), p);
            }
            return this;
        }

        // create
        public StateContainer<O, S> func_235882_a_(IFactory<O, S> factory) {
            return new StateContainer<>(owner, factory, properties);
        }
    }
}
