/*
 * Sword that throws an ender pearl on right-click once it has been charged. Charging happens in
 * the inventory tick: a counter on the item counts ticks on the server. When the counter passes
 * max_tick, it writes an "angle" float of 1 into the stack's tag. A later use with a full attack
 * meter spends that flag, throws the pearl, damages the stack by one and removes the tag. The two
 * methods must therefore agree on the key and its value.
 */
package com.calvafen.realtime.common.items.tools.sowrds;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EnderPearlEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.Rarity;
import net.minecraft.item.SwordItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class EnderPearlSword extends SwordItem {
    /**
     * Held on the item, not the stack, so every stack of this item in any inventory advances the
     * same counter, once per inventory tick call.
     */
    private int tick;
    /**
     * Subclasses lower this; zero disables charging entirely because of the check in the tick
     * method.
     */
    protected int max_tick = 160;
    public EnderPearlSword(IItemTier itemTier, int attackDamage, float attackSpeed, Item.Properties properties) {
        super(itemTier, attackDamage, attackSpeed, properties);
    }
    @Override
    public Rarity func_77613_e(ItemStack itemStack) {
        return Rarity.UNCOMMON;
    }
    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        ItemStack stack = player.func_184586_b(hand);
        // Only the server throws, and only when the attack meter is full (strength 1.0 at partial
        // tick 0); on the client, or when not charged, control falls through to the cooldown reset
        // below.
        if (world instanceof ServerWorld && player.func_184825_o(0F) == 1.0F){
            EnderPearlEntity pearlEntity = new EnderPearlEntity(world,player);
            CompoundNBT nbt = stack.func_196082_o();
            if (nbt.func_74764_b("angle") && nbt.func_74760_g("angle") == 1F) {
                ItemStack pearl = new ItemStack(Items.field_151079_bi);
                pearlEntity.func_213884_b(pearl);
                pearlEntity.func_234612_a_(player, player.field_70125_A, player.field_70177_z, 0.0F, 1.5F, 1.0F);
                world.func_217376_c(pearlEntity);
                // Pitch is 0.4 divided by a value from 0.8 to 1.2, so it ranges about 0.33 to 0.5;
                // a random 0.5 gives 0.4 / 1.0 = 0.4.
                world.func_184148_a(null, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), SoundEvents.field_187595_bc, SoundCategory.NEUTRAL, 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
                stack.func_222118_a(1,player,(user) ->{
                    user.func_213334_d(hand);
                });
                // Removing the key clears the charge, so the next throw waits for another full
                // count.
                nbt.func_82580_o("angle");
                // Returning here skips the cooldown reset below, so the attack meter stays full
                // after a throw.
                return ActionResult.func_226248_a_(stack);
            }
        }
        player.func_184821_cY();
        return super.func_77659_a(world, player, hand);
    }
    @Override
    public void func_77663_a(ItemStack stack, World world, Entity p_77663_3_, int p_77663_4_, boolean p_77663_5_) {
        if (world.field_72995_K) return;
        // Marks the stack as charged once max_tick ticks have passed
        if (this.tick++ >= this.max_tick && max_tick != 0){
            CompoundNBT nbt = stack.func_196082_o();
            // Already-charged stacks are left alone, but the counter still resets.
            if (!nbt.func_74764_b("angle") || nbt.func_74760_g("angle") == 0F) {
                nbt.func_74776_a("angle",1F);
                stack.func_77982_d(nbt);
            }
            tick = 0;
        }
    }
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> list , ITooltipFlag flag) {
        ITextComponent effectText = new TranslationTextComponent("realtime.effect_text").func_240699_a_(TextFormatting.AQUA)
                .func_230529_a_(new TranslationTextComponent("realtime.ender_pearl_sword_effect_text"));
        list.add(effectText);
    }
}
