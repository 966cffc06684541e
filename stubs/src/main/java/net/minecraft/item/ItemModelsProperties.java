// Stand-in for Minecraft 1.16.5's ItemModelsProperties (not the real class): only what this mod calls.
package net.minecraft.item;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.item.IItemPropertyGetter;
import net.minecraft.util.ResourceLocation;

public class ItemModelsProperties {
    /** Item -> (property name -> getter), as registered; a later registration of the same name replaces the earlier. */
    public static final Map<Item, Map<ResourceLocation, IItemPropertyGetter>> PROPERTIES = new HashMap<>();

    public static void func_239418_a_(Item item, ResourceLocation name, IItemPropertyGetter getter) {
        PROPERTIES.computeIfAbsent(item, k -> new LinkedHashMap<>()).put(name, getter);
    }
}
