/*
 * Item that the player holds in use after a right-click: use records the item-used statistic,
 * starts using the held hand and returns a consume result, and each use lasts up to 1200 ticks.
 */
package com.calvafen.realtime.common.items.tools.spyglass;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class Spyglass extends Item {
    public Spyglass(Properties properties) {
        super(properties);
    }

    public boolean func_219970_i(ItemStack stack) {
        // Compares by item only, so any stack of this item matches regardless of its tag or count.
        return stack.func_77973_b() == this;
    }

    @Override
    public int func_77626_a(ItemStack itemStack) {
        return 1200;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand handIn) {
        player.func_71029_a(Stats.field_75929_E.func_199076_b(this));
        player.func_184598_c(handIn);
        return ActionResult.func_226249_b_(player.func_184586_b(handIn));
    }

}
