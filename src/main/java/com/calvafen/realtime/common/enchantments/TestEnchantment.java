/*
 * An enchantment subclass that adds nothing; its constructor passes rarity, type and slots
 * straight to Enchantment.
 */
package com.calvafen.realtime.common.enchantments;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;

public class TestEnchantment extends Enchantment {
    public TestEnchantment(Rarity p_i46731_1_, EnchantmentType p_i46731_2_, EquipmentSlotType[] p_i46731_3_) {
        super(p_i46731_1_, p_i46731_2_, p_i46731_3_);
    }
}
