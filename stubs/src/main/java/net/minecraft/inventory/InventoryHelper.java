// Stand-in for Minecraft 1.16.5's InventoryHelper (not the real class): only what this mod calls.
package net.minecraft.inventory;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class InventoryHelper {
    /** Drops every non-empty slot as an item entity at the block's centre; the dropped stacks end up empty. */
    public static void func_180175_a(World world, BlockPos pos, IInventory inventory) {
        for (int i = 0; i < inventory.func_70302_i_(); i++) {
            func_180173_a(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, inventory.func_70301_a(i));
        }
    }

    public static void func_180173_a(World world, double x, double y, double z, ItemStack stack) {
        if (stack.func_190926_b()) {
            return;
        }
        ItemEntity entity = new ItemEntity(world, x, y, z, stack.func_77979_a(stack.func_190916_E()));
        world.func_217376_c(entity);
    }
}
