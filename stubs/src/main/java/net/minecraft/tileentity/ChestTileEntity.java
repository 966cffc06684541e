// Stand-in for Minecraft 1.16.5's ChestTileEntity (not the real class): only what this mod calls.
package net.minecraft.tileentity;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import net.minecraft.block.BlockState;
import net.minecraft.block.ChestBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.state.properties.ChestType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

// A chest of 27 slots. Its slots are an ItemStackHandler, which is what the item handler capability
// hands out; for half of a double chest, it hands out a handler over this half's slots, then the other's.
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
        // Returns null, where Minecraft opens a three-row chest menu for the player.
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
        // Puts the stack in as it is, where Minecraft trims an oversized stack to the inventory's
        // stack limit.
        items.setStackInSlot(index, stack);
    }

    @Override
    public boolean func_70300_a(PlayerEntity player) {
        // Always true, unlike Minecraft, which requires this chest to still be at its position and
        // the player to be within eight blocks.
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
        // Stores the handler's own compound, with its slot list and a size, under Items, where
        // Minecraft stores the slot list itself under Items.
        compound.func_218657_a("Items", items.serializeNBT());
        return compound;
    }

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        if (cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY && !field_145846_f) {
            ChestTileEntity other = otherHalf();
            return other == null ? itemHandler.cast() : LazyOptional.of(() -> both(items, other.items)).cast();
        }
        return super.getCapability(cap, side);
    }

    // The other half, when this chest is half of a double chest
    @Nullable
    private ChestTileEntity otherHalf() {
        BlockState state = field_145850_b == null ? null : field_145850_b.func_180495_p(field_174879_c);
        if (state == null || !(state.func_177230_c() instanceof ChestBlock)) {
            return null;
        }
        ChestType type = state.func_177229_b(ChestBlock.field_196314_b);
        BlockPos at = field_174879_c.func_177982_a(type == ChestType.LEFT ? 1 : -1, 0, 0);
        BlockState next = field_145850_b.func_180495_p(at);
        boolean paired = type != ChestType.SINGLE && next.func_177230_c() == state.func_177230_c()
                && next.func_177229_b(ChestBlock.field_196314_b) == (type == ChestType.LEFT ? ChestType.RIGHT : ChestType.LEFT);
        return paired ? (ChestTileEntity) field_145850_b.func_175625_s(at) : null;
    }

    private static IItemHandler both(IItemHandler first, IItemHandler second) {
        return new IItemHandler() {
            private IItemHandler of(int slot) {
                return slot < first.getSlots() ? first : second;
            }

            private int in(int slot) {
                return slot < first.getSlots() ? slot : slot - first.getSlots();
            }

            @Override
            public int getSlots() {
                return first.getSlots() + second.getSlots();
            }

            @Nonnull
            @Override
            public ItemStack getStackInSlot(int slot) {
                return of(slot).getStackInSlot(in(slot));
            }

            @Nonnull
            @Override
            public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate) {
                return of(slot).insertItem(in(slot), stack, simulate);
            }

            @Nonnull
            @Override
            public ItemStack extractItem(int slot, int amount, boolean simulate) {
                return of(slot).extractItem(in(slot), amount, simulate);
            }

            @Override
            public int getSlotLimit(int slot) {
                return of(slot).getSlotLimit(in(slot));
            }

            @Override
            public boolean isItemValid(int slot, @Nonnull ItemStack stack) {
                return of(slot).isItemValid(in(slot), stack);
            }
        };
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
