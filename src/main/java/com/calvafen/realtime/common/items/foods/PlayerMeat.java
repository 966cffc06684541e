/*
 * Defines a food that, when eaten by a player, raises that player's maximum health by two through
 * one persistent attribute modifier, and adds an effect line to its tooltip. The finish-eating
 * hook reads the current bonus from the modifier under the fixed UUID and hands the raised amount
 * to mobHealthSet, which swaps the old modifier for the new one.
 */
package com.calvafen.realtime.common.items.foods;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class PlayerMeat extends Item {
    /**
     * Fixed key for this item's health modifier, so each meal finds and replaces the same modifier
     * instead of stacking new ones.
     */
    private static final UUID HEALTH_UUID = UUID.fromString("80a0992c-4ca1-4ecd-99fa-51d2a6346b2e");

    public PlayerMeat(Item.Properties properties) {
        // Restores 16 hunger and can be eaten even when the player is not hungry.
        super(properties.func_221540_a((new Food.Builder()).func_221456_a(16).func_221455_b().func_221453_d()));
    }
    @Override
    public ItemStack func_77654_b(ItemStack stack, World world, LivingEntity entity) {

        if (entity instanceof PlayerEntity){
            PlayerEntity player = (PlayerEntity)entity;
            ModifiableAttributeInstance health = player.func_110148_a(Attributes.field_233818_a_);
            if (health != null){
                AttributeModifier healthModifier = health.func_111127_a(HEALTH_UUID);
                // With no modifier yet the bonus is 0 and the new amount is 2; a bonus of 6
                // becomes 8, so each meal adds two points.
                double bonus = healthModifier != null ? healthModifier.func_111164_d() : 0.0D;
                mobHealthSet(player, health, (int) (bonus + 2));
            }
        }

        return super.func_77654_b(stack, world, entity);
    }

    /**
     * Replaces the keyed modifier with one of newAmount. An equal amount returns early. Only
     * non-player mobs are healed by the rise, so a player's current health stays where it was.
     */
    public static void mobHealthSet(LivingEntity mob, ModifiableAttributeInstance health, int newAmount) {
        AttributeModifier mod = new AttributeModifier(HEALTH_UUID, "Max Health", newAmount, AttributeModifier.Operation.ADDITION);
        AttributeModifier oldMod = health.func_111127_a(HEALTH_UUID);

        float oldAmount = 0;
        if (oldMod != null) {
            if (oldMod.func_111164_d() == mod.func_111164_d()) return;
            health.func_111124_b(oldMod);
            oldAmount = (float) oldMod.func_111164_d();
        }

        health.func_233769_c_(mod);

        double amountToHeal = newAmount - oldAmount;

        if (amountToHeal > 0 && !(mob instanceof PlayerEntity))
            mob.func_70691_i((float) amountToHeal);
    }
    @Override
    public Rarity func_77613_e(ItemStack stack) {
        return Rarity.UNCOMMON;
    }
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World world, List<ITextComponent> list, ITooltipFlag flag) {
        ITextComponent effectText = new TranslationTextComponent("realtime.effect_text").func_240699_a_(TextFormatting.AQUA)
                .func_230529_a_(new TranslationTextComponent("realtime.player_meat_effect_text"));
        list.add(effectText);
    }
}
