/*
 * Makes a block into an item that always reports Rarity.UNCOMMON. It adds three translated tooltip
 * lines: an AQUA effect label with the monster text, a LIGHT_PURPLE range label with 10x1x10, and
 * a LIGHT_PURPLE interval label whose value key is derived from the registry name.
 */
package com.calvafen.realtime.common.blockitems;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.BlockItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class MonsterBlockItem extends BlockItem {
    public MonsterBlockItem(Block pBlock, Properties pProperties) {
        super(pBlock, pProperties);
    }

    @Override
    public Rarity func_77613_e(ItemStack pStack) {
        return Rarity.UNCOMMON;
    }

    @Override
    public void func_77624_a(ItemStack pStack, @Nullable World pLevel, List<ITextComponent> pTooltipComponents, ITooltipFlag pIsAdvanced) {
        ITextComponent mainText = new TranslationTextComponent("realtime.effect_text").func_240699_a_(TextFormatting.AQUA).func_230529_a_(new TranslationTextComponent("realtime.monster_effect_text"));
        // 10x1x10 goes through TranslationTextComponent as a key, so it renders as written unless
        // a lang file maps it.
        ITextComponent localRange = new TranslationTextComponent("realtime.range_text").func_240699_a_(TextFormatting.LIGHT_PURPLE).func_230529_a_(new TranslationTextComponent("10x1x10"));
        // The value key is realtime. followed by getRegistryName().func_110623_a(), so a path of
        // bar yields realtime.bar.
        ITextComponent interval = new TranslationTextComponent("realtime.interval_text").func_240699_a_(TextFormatting.LIGHT_PURPLE).func_230529_a_(new TranslationTextComponent("realtime." + getRegistryName().func_110623_a()));
        pTooltipComponents.add(mainText);
        pTooltipComponents.add(localRange);
        pTooltipComponents.add(interval);
    }
}
