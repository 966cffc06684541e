/*
 * Stronger variant of EnderPearlSword that reuses its charging and throwing, with an epic rarity,
 * a constant enchantment glint and its own tooltip.
 */
package com.calvafen.realtime.common.items.tools.sowrds;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class WuYin extends EnderPearlSword {
    public WuYin(IItemTier itemTier, int attackDamage, float attackSpeed, Item.Properties properties) {
        super(itemTier, attackDamage, attackSpeed, properties);
        // With max_tick 1 the inherited counter passes on every second tick call: 0 fails and
        // becomes 1, then 1 passes and resets to 0, so the charge returns almost at once after a
        // throw.
        max_tick = 1;
    }
    @Override
    public Rarity func_77613_e(ItemStack itemStack) {
        return Rarity.EPIC;
    }
    @Override
    public boolean func_77636_d(ItemStack stack) {
        // Shows the glint on every stack, enchanted or not.
        return true;
    }
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> list, ITooltipFlag flag) {
        ITextComponent effectText = new TranslationTextComponent("realtime.effect_text").func_240699_a_(TextFormatting.AQUA)
                .func_230529_a_(new TranslationTextComponent("realtime.wu_yin_effect_text"));
        list.add(effectText);
    }
}
