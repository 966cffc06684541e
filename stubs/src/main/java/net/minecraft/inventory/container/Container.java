// Stand-in for Minecraft 1.16.5's Container (not the real class): only what this mod calls.
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIntArray;
import net.minecraft.util.IWorldPosCallable;

public abstract class Container {
    public final List<Slot> field_75151_b = new ArrayList<>();

    /**
     * Minecraft keeps the menu type and window id, but this stub discards both.
     */
    protected Container(@Nullable ContainerType<?> type, int id) {
    }

    /** True while the block at the position is the given block and the player is within 8 blocks of its centre. */
    protected static boolean func_216963_a(IWorldPosCallable worldPos, PlayerEntity player, Block block) {
        return worldPos.func_221485_a((world, pos) -> world.func_180495_p(pos).func_177230_c() == block
                && player.func_70092_e(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D) <= 64.0D, true);
    }

    protected static void func_216962_a(IInventory inventory, int minSize) {
        int size = inventory.func_70302_i_();
        if (size < minSize) {
            throw new IllegalArgumentException("Container size " + size + " is smaller than expected " + minSize);
        }
    }

    /**
     * Minecraft also gives the slot its index in the menu and a tracked entry for syncing, but
     * this stub only appends it.
     */
    protected Slot func_75146_a(Slot slot) {
        this.field_75151_b.add(slot);
        return slot;
    }

    /**
     * Minecraft registers these values so they are synced to the client, but this stub ignores
     * them.
     */
    protected void func_216961_a(IIntArray array) {
    }

    public abstract boolean func_75145_c(PlayerEntity player);

    public ItemStack func_82846_b(PlayerEntity player, int index) {
        Slot slot = this.field_75151_b.get(index);
        return slot != null ? slot.func_75211_c() : ItemStack.field_190927_a;
    }

    /**
     * Moves stack into slots [startIndex, endIndex) (backwards when reverse): first onto matching stacks,
     * then into the first empty slot that accepts it. True when anything moved; stack is shrunk by what moved.
     */
    protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverse) {
        boolean moved = false;
        if (stack.func_77985_e()) {
            int i = reverse ? endIndex - 1 : startIndex;
            while (!stack.func_190926_b() && (reverse ? i >= startIndex : i < endIndex)) {
                Slot slot = this.field_75151_b.get(i);
                ItemStack inSlot = slot.func_75211_c();
                if (!inSlot.func_190926_b() && ItemStack.func_179545_c(stack, inSlot) && ItemStack.func_77970_a(stack, inSlot)) {
                    int max = Math.min(slot.func_178170_b(stack), stack.func_77976_d());
                    int total = inSlot.func_190916_E() + stack.func_190916_E();
                    if (total <= max) {
                        stack.func_190920_e(0);
                        inSlot.func_190920_e(total);
                        slot.func_75218_e();
                        moved = true;
                    } else if (inSlot.func_190916_E() < max) {
                        stack.func_190918_g(max - inSlot.func_190916_E());
                        inSlot.func_190920_e(max);
                        slot.func_75218_e();
                        moved = true;
                    }
                }
                i += reverse ? -1 : 1;
            }
        }
        if (!stack.func_190926_b()) {
            int i = reverse ? endIndex - 1 : startIndex;
            while (reverse ? i >= startIndex : i < endIndex) {
                Slot slot = this.field_75151_b.get(i);
                if (slot.func_75211_c().func_190926_b() && slot.func_75214_a(stack)) {
                    int max = slot.func_178170_b(stack);
                    slot.func_75215_d(stack.func_77979_a(Math.min(stack.func_190916_E(), max)));
                    slot.func_75218_e();
                    moved = true;
                    break;
                }
                i += reverse ? -1 : 1;
            }
        }
        return moved;
    }
}
