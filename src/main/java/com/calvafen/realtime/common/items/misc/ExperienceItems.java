/*
 * Defines a consumable that, used on the server, drops experience orbs at the player worth a
 * random total from exp to 2·exp − 1, and consumes one item.
 */
package com.calvafen.realtime.common.items.misc;

import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class ExperienceItems extends Item {
    protected final int exp;

    public ExperienceItems(Properties properties, int exp) {
        super(properties);
        this.exp = exp;
    }


    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity playerEntity, Hand hand) {
        ItemStack stack = playerEntity.func_184586_b(hand);
        if (world.field_72995_K){
            return super.func_77659_a(world, playerEntity, hand);
        }
        // exp must be positive, or nextInt throws; exp 10 gives a total from 10 to 19.
        int remaining = exp + world.field_73012_v.nextInt(exp);
        while (remaining > 0){
            // Each pass splits off one orb no larger than what remains, so the loop ends at
            // exactly zero.
            int orbValue = ExperienceOrbEntity.func_70527_a(remaining);
            remaining -= orbValue;
            world.func_217376_c(new ExperienceOrbEntity(world, playerEntity.func_226277_ct_(), playerEntity.func_226278_cu_(), playerEntity.func_226281_cx_(), orbValue));
        }
        stack.func_190918_g(1);
        return ActionResult.func_226248_a_(stack);
    }
}
