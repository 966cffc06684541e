/*
 * Makes a block into an item that always reports Rarity.UNCOMMON. It adds three translated tooltip
 * lines in a fixed order: an AQUA effect label with the experience-block text attached, then two
 * LIGHT_PURPLE lines with no value attached.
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

public class ExperienceBlockItem extends BlockItem {
    public ExperienceBlockItem(Block pBlock, Properties pProperties) {
        super(pBlock, pProperties);
    }

    @Override
    public Rarity func_77613_e(ItemStack pStack) {
        return Rarity.UNCOMMON;
    }

    /**
     * Nothing here reads the stack, the world or the flag, so every stack shows the same three
     * lines, added after whatever the list already holds.
     */
    @Override
    public void func_77624_a(ItemStack pStack, @Nullable World pLevel, List<ITextComponent> pTooltipComponents, ITooltipFlag pIsAdvanced) {
        ITextComponent mainText = new TranslationTextComponent("realtime.effect_text").func_240699_a_(TextFormatting.AQUA).func_230529_a_(new TranslationTextComponent("realtime.experience_block_effect_text"));
        ITextComponent experienceText = new TranslationTextComponent("realtime.experience_effect_text").func_240699_a_(TextFormatting.LIGHT_PURPLE);
        ITextComponent enderText = new TranslationTextComponent("realtime.ender_effect_text").func_240699_a_(TextFormatting.LIGHT_PURPLE);
        pTooltipComponents.add(mainText);
        pTooltipComponents.add(experienceText);
        pTooltipComponents.add(enderText);
    }
}
