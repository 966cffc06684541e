/*
 * Queues one enchantment in a Forge deferred register for the "realtime" namespace. The registry
 * helper only forwards name and supplier, so the constructor runs later, when the enchantment
 * registry event fires.
 */
package com.calvafen.realtime.common.inits;

import com.calvafen.realtime.common.enchantments.TestEnchantment;

import java.util.function.Supplier;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantments {

    public static final DeferredRegister<Enchantment> ENCHANTMENTS = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS,
            "realtime");

    private static <T extends Enchantment> RegistryObject<T> registry(String name, Supplier<T> supplier) {
        return ENCHANTMENTS.register(name, supplier);
    }

    /**
     * Common rarity and the weapon category, applicable in the main hand slot only.
     */
    public static final RegistryObject<TestEnchantment> TEST_ENCHANTMENT = registry("test_enchantment",
            () -> new TestEnchantment(Enchantment.Rarity.COMMON, EnchantmentType.WEAPON, new EquipmentSlotType[]{EquipmentSlotType.MAINHAND}));

}
