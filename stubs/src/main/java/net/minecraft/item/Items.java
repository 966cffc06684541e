// Stand-in for Minecraft 1.16.5's Items (not the real class): only what this mod calls.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    /** The vanilla items below by their registry name ("minecraft:..."). */
    private static final Map<ResourceLocation, Item> VANILLA = new HashMap<>();

    public static final Item field_190931_a = register("air", new BlockItem(Blocks.field_150350_a, new Item.Properties()));
    /**
     * Bow, flint and steel, ender pearl, water bucket and creeper head are plain Item objects
     * here, without the use behaviour of Minecraft's own classes.
     */
    public static final Item field_151031_f = register("bow", new Item(new Item.Properties().func_200915_b(384)));
    public static final Item field_151033_d = register("flint_and_steel", new Item(new Item.Properties().func_200915_b(64)));
    /**
     * Has no shovel tool type or effective blocks, unlike Minecraft's ShovelItem.
     */
    public static final Item field_151037_a = register("iron_shovel", new ToolItem(1.5F, -3.0F, ItemTier.IRON, java.util.Collections.emptySet(), new Item.Properties()));
    public static final Item field_151040_l = register("iron_sword", new SwordItem(ItemTier.IRON, 3, -2.4F, new Item.Properties()));
    public static final Item field_151062_by = register("experience_bottle", new ExperienceBottleItem(new Item.Properties().func_208103_a(Rarity.UNCOMMON)));
    public static final Item field_151079_bi = register("ender_pearl", new Item(new Item.Properties().func_200917_a(16)));
    public static final Item field_151131_as = register("water_bucket", new Item(new Item.Properties().func_200917_a(1)));
    public static final Item field_196185_dy = register("creeper_head", new Item(new Item.Properties().func_208103_a(Rarity.UNCOMMON)));

    private static Item register(String name, Item item) {
        ResourceLocation id = new ResourceLocation("minecraft", name);
        item.setRegistryName(id);
        VANILLA.put(id, item);
        return item;
    }

    /** A vanilla item above, else the item registered under that name in ForgeRegistries.ITEMS (null when unknown). */
    @Nullable
    static Item byName(ResourceLocation name) {
        Item item = VANILLA.get(name);
        if (item != null) {
            return item;
        }
        return ForgeRegistries.ITEMS.getValue(name);
    }
}
