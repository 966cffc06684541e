/*
 * Makes an item that fires a LaserEntity. func_77659_a records a stat, starts using the held stack
 * and returns it. func_77615_a then spawns one laser from the shooter's position and facing.
 */
package com.calvafen.realtime.common.items.tools.guns;

import com.calvafen.realtime.common.entities.itementity.LaserEntity;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class Gun extends Item {
    public Gun(Item.Properties properties) {
        super(properties);
    }

    /**
     * True only for stacks whose item is this exact instance.
     */
    public boolean func_219970_i(ItemStack stack) {
        return stack.func_77973_b() == this;
    }

    /**
     * The same 1200 for every stack, whatever its tag.
     */
    public int func_77626_a(ItemStack stack) {
        return 1200;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity playerIn, Hand handIn) {
        playerIn.func_71029_a(Stats.field_75929_E.func_199076_b(this));
        playerIn.func_184598_c(handIn);
        return ActionResult.func_226249_b_(playerIn.func_184586_b(handIn));
    }


    public UseAction func_77661_b(ItemStack stack) {
        return UseAction.NONE;
    }

    /**
     * Each call spawns one laser aimed by the shooter's field_70125_A and field_70177_z, with the
     * values 0.0, 3.0 and 2.0. timeLeft is not read, so the shot is the same however much of the
     * 1200 remains. The spawn result is printed to standard output.
     */
    public void func_77615_a(ItemStack stack, World world, LivingEntity shooter, int timeLeft) {
        {
            LaserEntity laser = new LaserEntity(shooter, world);
            laser.func_234612_a_(shooter, shooter.field_70125_A, shooter.field_70177_z, 0.0F, 3.0F, 2.0F);
            System.out.println(world.func_217376_c(laser));
        }
    }

    @Override
    public void onUsingTick(ItemStack stack, LivingEntity player, int count) {
        super.onUsingTick(stack, player, count);
    }
}
