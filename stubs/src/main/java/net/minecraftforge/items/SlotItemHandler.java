// Stand-in for Forge 1.16.5's SlotItemHandler (not the real class): only what this mod calls.
package net.minecraftforge.items;

import javax.annotation.Nonnull;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;

/** A container slot backed by one slot of an IItemHandler. */
public class SlotItemHandler extends Slot {
    private static final IInventory emptyInventory = new Inventory(0);
    private final IItemHandler itemHandler;
    private final int index;

    public SlotItemHandler(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
        super(emptyInventory, index, xPosition, yPosition);
        this.itemHandler = itemHandler;
        this.index = index;
    }

    @Override
    public boolean func_75214_a(@Nonnull ItemStack stack) {
        if (stack.func_190926_b()) {
            return false;
        }
        return this.itemHandler.isItemValid(this.index, stack);
    }

    @Override
    @Nonnull
    public ItemStack func_75211_c() {
        return this.itemHandler.getStackInSlot(this.index);
    }

    @Override
    public void func_75215_d(@Nonnull ItemStack stack) {
        ((IItemHandlerModifiable) this.itemHandler).setStackInSlot(this.index, stack);
        this.func_75218_e();
    }

    @Override
    public int func_75219_a() {
        return this.itemHandler.getSlotLimit(this.index);
    }

    /**
     * Forge gets this limit from a simulated insertItem of a full stack into the emptied slot;
     * here it is just the smaller of the two limits.
     */
    @Override
    public int func_178170_b(@Nonnull ItemStack stack) {
        return Math.min(this.func_75219_a(), stack.func_77976_d());
    }
}
