// Stand-in for Forge 1.16.5's InvWrapper (not the real class): only what this mod calls.
package net.minecraftforge.items.wrapper;

import javax.annotation.Nonnull;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

/** An IItemHandler over a vanilla IInventory (e.g. a chest's), so its items can be moved through the capability. */
public class InvWrapper implements IItemHandlerModifiable {
    private final IInventory inv;

    public InvWrapper(IInventory inv) {
        this.inv = inv;
    }

    public IInventory getInv() {
        return this.inv;
    }

    @Override
    public int getSlots() {
        return this.inv.func_70302_i_();
    }

    @Override
    @Nonnull
    public ItemStack getStackInSlot(int slot) {
        return this.inv.func_70301_a(slot);
    }

    @Override
    @Nonnull
    public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate) {
        if (stack.func_190926_b()) {
            return ItemStack.field_190927_a;
        }
        if (!this.inv.func_94041_b(slot, stack)) {
            return stack;
        }
        ItemStack existing = this.inv.func_70301_a(slot);
        int limit = Math.min(this.getSlotLimit(slot), stack.func_77976_d());
        if (!existing.func_190926_b()) {
            if (existing.func_77973_b() != stack.func_77973_b() || !ItemStack.func_77970_a(existing, stack)) {
                return stack;
            }
            limit -= existing.func_190916_E();
        }
        if (limit <= 0) {
            return stack;
        }
        int moved = Math.min(limit, stack.func_190916_E());
        if (!simulate) {
            if (existing.func_190926_b()) {
                ItemStack put = stack.func_77946_l();
                put.func_190920_e(moved);
                this.inv.func_70299_a(slot, put);
            } else {
                existing.func_190917_f(moved);
                this.inv.func_70296_d();
            }
        }
        if (moved == stack.func_190916_E()) {
            return ItemStack.field_190927_a;
        }
        ItemStack rest = stack.func_77946_l();
        rest.func_190920_e(stack.func_190916_E() - moved);
        return rest;
    }

    @Override
    @Nonnull
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        if (amount == 0) {
            return ItemStack.field_190927_a;
        }
        ItemStack existing = this.inv.func_70301_a(slot);
        if (existing.func_190926_b()) {
            return ItemStack.field_190927_a;
        }
        if (simulate) {
            ItemStack copy = existing.func_77946_l();
            copy.func_190920_e(Math.min(amount, existing.func_190916_E()));
            return copy;
        }
        ItemStack taken = this.inv.func_70298_a(slot, Math.min(amount, existing.func_190916_E()));
        this.inv.func_70296_d();
        return taken;
    }

    @Override
    public void setStackInSlot(int slot, @Nonnull ItemStack stack) {
        this.inv.func_70299_a(slot, stack);
    }

    @Override
    public int getSlotLimit(int slot) {
        return this.inv.func_70297_j_();
    }

    @Override
    public boolean isItemValid(int slot, @Nonnull ItemStack stack) {
        return this.inv.func_94041_b(slot, stack);
    }
}
