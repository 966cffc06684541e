// Stand-in for Minecraft 1.16.5's ItemStackHelper (not the real class): only what this mod calls.
package net.minecraft.inventory;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.NonNullList;

public class ItemStackHelper {
    public static ItemStack func_188382_a(List<ItemStack> stacks, int index, int amount) {
        if (index >= 0 && index < stacks.size() && !stacks.get(index).func_190926_b() && amount > 0) {
            return stacks.get(index).func_77979_a(amount);
        }
        return ItemStack.field_190927_a;
    }

    public static ItemStack func_188383_a(List<ItemStack> stacks, int index) {
        return index >= 0 && index < stacks.size() ? stacks.set(index, ItemStack.field_190927_a) : ItemStack.field_190927_a;
    }

    /** Reads the "Items" list, each entry a stack with its "Slot" byte; slots missing from it are left as they are. */
    public static void func_191283_b(CompoundNBT tag, NonNullList<ItemStack> list) {
        INBT base = tag.func_74781_a("Items");
        if (!(base instanceof ListNBT)) {
            return;
        }
        ListNBT items = (ListNBT) base;
        for (int i = 0; i < items.size(); i++) {
            CompoundNBT entry = items.func_150305_b(i);
            int slot = entry.func_74771_c("Slot") & 255;
            if (slot < list.size()) {
                list.set(slot, ItemStack.func_199557_a(entry));
            }
        }
    }
}
