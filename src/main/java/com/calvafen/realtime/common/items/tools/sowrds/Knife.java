/*
 * Knife that, on a server-side right-click, drops a player-meat item at the user's position,
 * provided the attack meter is full and max health is above 2. It also hands the max-health
 * attribute to PlayerMeat.mobHealthSet with a value two below the current amount of the modifier
 * under HEALTH_UUID. The attack meter is then reset, and success is reported whether or not
 * anything happened.
 */
package com.calvafen.realtime.common.items.tools.sowrds;

import com.calvafen.realtime.common.inits.Items;
import com.calvafen.realtime.common.items.foods.PlayerMeat;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemTier;
import net.minecraft.item.Rarity;
import net.minecraft.item.SwordItem;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class Knife extends SwordItem {
    /**
     * Fixed id used to find the max-health modifier whose amount is read on each use.
     */
    private static final UUID HEALTH_UUID = UUID.fromString("80a0992c-4ca1-4ecd-99fa-51d2a6346b2e");
    public Knife(int attack_damage, float attack_speed, Item.Properties properties) {
        super(ItemTier.NETHERITE, attack_damage, attack_speed, properties);
    }
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack stack = playerIn.func_184586_b(handIn);
        // The max-health check keeps a user at 2 or less from using it.
        if (!worldIn.field_72995_K && playerIn.func_184825_o(0F) == 1.0F && playerIn.func_110138_aP() > 2D) {
            ItemEntity item = new ItemEntity(worldIn, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), new ItemStack(Items.PLAYER_MEAT.get()));
            ModifiableAttributeInstance health = playerIn.func_110148_a(Attributes.field_233818_a_);
            if (health != null) {
                AttributeModifier healthModifier = health.func_111127_a(HEALTH_UUID);
                double amount = 0D;
                // With no modifier yet the amount stays 0, so the first use passes -2.
                if (healthModifier != null)
                    amount = healthModifier.func_111164_d();
                // The cast truncates toward zero: an amount of -3.5 gives -5.5, which becomes -5.
                PlayerMeat.mobHealthSet(playerIn,health, (int) (amount - 2D));
            }
            worldIn.func_217376_c(item);
            playerIn.func_184185_a(SoundEvents.field_187800_eb, 1F, 0.5F);
        }
        // Max health is read again here, after the server branch may have changed it, and this
        // part also runs on the client.
        if (playerIn.func_110138_aP() > 2D)
            playerIn.func_184821_cY();
        // Success is returned even when nothing was dropped.
        return ActionResult.func_226248_a_(stack);
    }
    @Override
    public Rarity func_77613_e(ItemStack itemStack) {
        return Rarity.UNCOMMON;
    }
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> list, ITooltipFlag flag) {
        ITextComponent effectText = new TranslationTextComponent("realtime.effect_text").func_240699_a_(TextFormatting.AQUA)
                .func_230529_a_(new TranslationTextComponent("realtime.knife_effect_text"));
        list.add(effectText);
    }
}
