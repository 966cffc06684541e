// Stand-in for Forge 1.16.5's BiomeDictionary (not the real class): only what this mod calls.
package net.minecraftforge.common;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraft.util.registry.Registry;

public class BiomeDictionary {
    // Biome id (e.g. "minecraft:plains") -> its types.
    private static final Map<String, Set<Type>> TYPES = new HashMap<>();

    static {
        // Only six vanilla biomes get types here, so any other biome comes back with an empty set,
        // whereas Forge's dictionary types every vanilla biome.
        vanilla("plains", Type.PLAINS, Type.OVERWORLD);
        vanilla("forest", Type.FOREST, Type.OVERWORLD);
        vanilla("desert", Type.HOT, Type.DRY, Type.SANDY, Type.OVERWORLD);
        vanilla("ocean", Type.OCEAN, Type.OVERWORLD);
        vanilla("nether_wastes", Type.NETHER, Type.HOT, Type.DRY);
        vanilla("the_end", Type.END, Type.COLD, Type.DRY);
    }

    private static void vanilla(String name, Type... types) {
        addTypes(RegistryKey.func_240903_a_(Registry.field_239720_u_, new ResourceLocation(name)), types);
    }

    public static void addTypes(RegistryKey<Biome> biome, Type... types) {
        Set<Type> set = TYPES.computeIfAbsent(biome.func_240901_a_().toString(), k -> new LinkedHashSet<>());
        Collections.addAll(set, types);
    }

    // An unknown biome has no types.
    public static Set<Type> getTypes(RegistryKey<Biome> biome) {
        Set<Type> set = TYPES.get(biome.func_240901_a_().toString());
        return set == null ? Collections.emptySet() : Collections.unmodifiableSet(set);
    }

    /**
     * Only ten types exist here, whereas Forge defines many more.
     */
    public static final class Type {
        public static final Type HOT = new Type("HOT");
        public static final Type COLD = new Type("COLD");
        public static final Type DRY = new Type("DRY");
        public static final Type SANDY = new Type("SANDY");
        public static final Type FOREST = new Type("FOREST");
        public static final Type PLAINS = new Type("PLAINS");
        public static final Type OCEAN = new Type("OCEAN");
        public static final Type NETHER = new Type("NETHER");
        public static final Type END = new Type("END");
        public static final Type OVERWORLD = new Type("OVERWORLD");

        private final String name;

        private Type(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
