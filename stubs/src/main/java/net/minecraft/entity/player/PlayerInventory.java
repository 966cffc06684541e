// Stand-in for Minecraft 1.16.5's PlayerInventory (not the real class): only what this mod calls.
package net.minecraft.entity.player;

import java.util.List;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class PlayerInventory implements IInventory {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    public int field_70461_c;
    public final PlayerEntity field_70458_d;

    public PlayerInventory(PlayerEntity player) {
        this.field_70458_d = player;
    }

    // slot index -> list and index inside it: 0-35 main, 36-39 armour, 40 off hand
    private List<ItemStack> listFor(int index) {
        if (index < 36) {
            return this.field_70462_a;
        }
        return index < 40 ? this.field_70460_b : this.field_184439_c;
    }

    private static int indexIn(int index) {
        return index < 36 ? index : (index < 40 ? index - 36 : index - 40);
    }

    public ItemStack func_70448_g() {
        return this.field_70461_c >= 0 && this.field_70461_c < 9 ? this.field_70462_a.get(this.field_70461_c) : ItemStack.field_190927_a;
    }

    // tick: every main stack gets its inventory tick, the selected hotbar slot flagged
    public void func_70429_k() {
        // Only the 36 main stacks are ticked here; the game also ticks the armour and off-hand
        // stacks.
        for (int i = 0; i < this.field_70462_a.size(); ++i) {
            ItemStack stack = this.field_70462_a.get(i);
            if (!stack.func_190926_b()) {
                stack.func_77945_a(this.field_70458_d.field_70170_p, this.field_70458_d, i, this.field_70461_c == i);
            }
        }
    }

    @Override
    public int func_70302_i_() {
        return this.field_70462_a.size() + this.field_70460_b.size() + this.field_184439_c.size();
    }

    @Override
    public boolean func_191420_l() {
        for (int i = 0; i < this.func_70302_i_(); ++i) {
            if (!this.func_70301_a(i).func_190926_b()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        if (index < 0 || index >= this.func_70302_i_()) {
            return ItemStack.field_190927_a;
        }
        return this.listFor(index).get(indexIn(index));
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        ItemStack stack = this.func_70301_a(index);
        if (stack.func_190926_b() || count <= 0) {
            return ItemStack.field_190927_a;
        }
        int n = Math.min(count, stack.func_190916_E());
        ItemStack split = stack.func_77946_l();
        split.func_190920_e(n);
        stack.func_190918_g(n);
        // An emptied slot gets the empty constant here; the game's split leaves the emptied stack
        // in the slot.
        if (stack.func_190926_b()) {
            this.listFor(index).set(indexIn(index), ItemStack.field_190927_a);
        }
        this.func_70296_d();
        return split;
    }

    @Override
    public ItemStack func_70304_b(int index) {
        ItemStack stack = this.func_70301_a(index);
        if (!stack.func_190926_b()) {
            this.listFor(index).set(indexIn(index), ItemStack.field_190927_a);
        }
        return stack;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        if (index >= 0 && index < this.func_70302_i_()) {
            this.listFor(index).set(indexIn(index), stack);
            this.func_70296_d();
        }
    }

    /**
     * Does nothing here; the game increments a change counter.
     */
    @Override
    public void func_70296_d() {
    }

    @Override
    public boolean func_70300_a(PlayerEntity player) {
        return !this.field_70458_d.field_70128_L && player.func_70068_e(this.field_70458_d) <= 64.0D;
    }

    @Override
    public void func_174888_l() {
        for (int i = 0; i < this.func_70302_i_(); ++i) {
            this.listFor(i).set(indexIn(i), ItemStack.field_190927_a);
        }
    }
}
