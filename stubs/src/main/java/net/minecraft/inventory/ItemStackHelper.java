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

    /** Writes the non-empty stacks under "Items", each with its "Slot" byte. */
    public static CompoundNBT func_191282_a(CompoundNBT tag, NonNullList<ItemStack> list) {
        ListNBT items = new ListNBT();
        for (int i = 0; i < list.size(); i++) {
            ItemStack stack = list.get(i);
            if (!stack.func_190926_b()) {
                CompoundNBT entry = new CompoundNBT();
                entry.func_74774_a("Slot", (byte) i);
                stack.func_77955_b(entry);
                items.add(entry);
            }
        }
        if (!items.isEmpty()) {
            tag.func_218657_a("Items", items);
        }
        return tag;
    }

    /** Reads what func_191282_a wrote; slots missing from the tag are left as they are. */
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
