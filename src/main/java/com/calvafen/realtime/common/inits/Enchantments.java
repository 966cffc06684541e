package com.calvafen.realtime.common.inits;

import java.util.function.Supplier;

import net.minecraft.enchantment.Enchantment;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantments {

    public static final DeferredRegister<Enchantment> ENCHANTMENTS = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS,
            "realtime");

    /**
     * Queues an enchantment supplier; it runs at the enchantment registry event, and the handle
     * stays empty until then.
     */
    private static <T extends Enchantment> RegistryObject<T> registry(String name, Supplier<T> supplier) {
        return ENCHANTMENTS.register(name, supplier);
    }

}
