// Stand-in for Minecraft 1.16.5's Ingredient (not the real class): only what this mod calls.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IItemProvider;

public class Ingredient implements Predicate<ItemStack> {
    private final List<Item> items;

    private Ingredient(List<Item> items) {
        this.items = items;
    }

    public static Ingredient func_199804_a(IItemProvider... providers) {
        List<Item> items = new ArrayList<>();
        for (IItemProvider provider : providers) {
            items.add(provider.func_199767_j());
        }
        return new Ingredient(items);
    }

    /** True when the stack holds one of the listed items. */
    @Override
    public boolean test(@Nullable ItemStack stack) {
        return stack != null && !stack.func_190926_b() && this.items.contains(stack.func_77973_b());
    }
}
