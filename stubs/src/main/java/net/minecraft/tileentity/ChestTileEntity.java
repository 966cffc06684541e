// Stand-in for Minecraft 1.16.5's ChestTileEntity (not the real class): only what this mod calls.
package net.minecraft.tileentity;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

// A single chest of 27 slots. Its slots are an ItemStackHandler, which is also what the item
// handler capability hands out.
public class ChestTileEntity extends LockableTileEntity {
    private final ItemStackHandler items = new ItemStackHandler(27) {
        @Override
        protected void onContentsChanged(int slot) {
            ChestTileEntity.this.func_70296_d();
        }
    };
    private LazyOptional<IItemHandler> itemHandler = LazyOptional.of(() -> items);

    public ChestTileEntity() {
        super(TileEntityType.field_200971_b);
    }

    @Override
    protected ITextComponent func_213907_g() {
        return new TranslationTextComponent("container.chest");
    }

    @Override
    protected Container func_213906_a(int id, PlayerInventory playerInventory) {
        return null;
    }

    @Override
    public int func_70302_i_() {
        return items.getSlots();
    }

    @Override
    public boolean func_191420_l() {
        for (int i = 0; i < items.getSlots(); i++) {
            if (!items.getStackInSlot(i).func_190926_b()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return items.getStackInSlot(index);
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        return items.extractItem(index, count, false);
    }

    @Override
    public ItemStack func_70304_b(int index) {
        ItemStack stack = items.getStackInSlot(index);
        items.setStackInSlot(index, ItemStack.field_190927_a);
        return stack;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        items.setStackInSlot(index, stack);
    }

    @Override
    public boolean func_70300_a(PlayerEntity player) {
        return true;
    }

    @Override
    public void func_174888_l() {
        for (int i = 0; i < items.getSlots(); i++) {
            items.setStackInSlot(i, ItemStack.field_190927_a);
        }
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
        super.func_230337_a_(state, nbt);
        items.deserializeNBT(nbt.func_74775_l("Items"));
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound) {
        super.func_189515_b(compound);
        compound.func_218657_a("Items", items.serializeNBT());
        return compound;
    }

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        if (cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY && !field_145846_f) {
            return itemHandler.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        itemHandler.invalidate();
    }

    @Override
    public void func_145829_t() {
        super.func_145829_t();
        itemHandler = LazyOptional.of(() -> items);
    }
}
