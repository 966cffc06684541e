/*
 * Defines a pearl item thrown in two uses once a target has been registered for the player through
 * setEntity; without a target the use passes. The first use with a target only sets a boolean flag
 * in the stack's tag. The next use plays a sound, puts the item on a 100-tick cooldown and, on the
 * server, throws a SuperEnderPearlEntity aimed at that target, then clears the flag and forgets
 * the target. Non-creative players lose one item per throw.
 */
package com.calvafen.realtime.common.items.misc;

import com.calvafen.realtime.common.entities.itementity.SuperEnderPearlEntity;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class SuperEnderPearlItem extends Item {
    /**
     * Each player's target. The item instance is shared by every stack of this item, so the
     * target is kept per player; it is set from outside through setEntity.
     */
    private final Map<PlayerEntity, LivingEntity> targets = new WeakHashMap<>();

    public SuperEnderPearlItem(Properties properties) {
        super(properties);
    }

    @Override
    public Rarity func_77613_e(ItemStack stack) {
        return Rarity.UNCOMMON;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity playerEntity, Hand hand) {
        ItemStack stack = playerEntity.func_184586_b(hand);
        CompoundNBT nbt = stack.func_196082_o();

        // A missing target passes even if the flag was set earlier, so the flag stays armed until
        // a throw.
        if (targets.get(playerEntity) == null){
            return ActionResult.func_226249_b_(stack);
        }
        if (nbt.func_74764_b("flag") && nbt.func_74767_n("flag")){
            world.func_184148_a(null, playerEntity.func_226277_ct_(), playerEntity.func_226278_cu_(), playerEntity.func_226281_cx_(), SoundEvents.field_187595_bc, SoundCategory.NEUTRAL, 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
            playerEntity.func_184811_cZ().func_185145_a(this, 100);
            if (!world.field_72995_K) {
                SuperEnderPearlEntity pearlEntity = new SuperEnderPearlEntity(world, playerEntity, targets.get(playerEntity));
                pearlEntity.func_213884_b(stack);
                // Thrown along the player's view at speed 1.5 with 1.0 inaccuracy.
                pearlEntity.func_234612_a_(playerEntity, playerEntity.field_70125_A, playerEntity.field_70177_z, 0.0F, 1.5F, 1.0F);
                world.func_217376_c(pearlEntity);
                nbt.func_74757_a("flag", false);
                stack.func_77982_d(nbt);
                // Resetting the flag and removing the target means the next throw needs a new
                // target and a fresh arming use.
                targets.remove(playerEntity);
            }
            playerEntity.func_71029_a(Stats.field_75929_E.func_199076_b(this));
            if (!playerEntity.field_71075_bZ.field_75098_d) {
                stack.func_190918_g(1);
            }
            // Reports success on the client and consume on the server.
            return ActionResult.func_233538_a_(stack, world.func_201670_d());
        }else{
            nbt.func_74757_a("flag", true);
            stack.func_77982_d(nbt);
            return ActionResult.func_226249_b_(stack);
        }

    }

    /**
     * Stores or replaces the player's target; a later call before the throw overrides an earlier
     * one.
     */
    public void setEntity(PlayerEntity player, LivingEntity entity) {
        this.targets.put(player, entity);
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World world, List<ITextComponent> list, ITooltipFlag flag) {
        ITextComponent effectText = new TranslationTextComponent("realtime.effect_text").func_240699_a_(TextFormatting.AQUA)
                .func_230529_a_(new TranslationTextComponent("realtime.super_ender_pearl_effect_text"));
        list.add(effectText);
    }
}
