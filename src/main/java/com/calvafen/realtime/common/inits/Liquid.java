/*
 * Registers the mod's two fluids in the FLUIDS DeferredRegister: a source form and a flowing form
 * from DemoFluid. Both are built lazily through constructor references when the fluid registry
 * event fires.
 */
package com.calvafen.realtime.common.inits;

import com.calvafen.realtime.common.fluids.DemoFluid;

import java.util.function.Supplier;

import net.minecraft.fluid.Fluid;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

@SuppressWarnings("all")
public class Liquid {
    public static final DeferredRegister<Fluid> FLUIDS = DeferredRegister.create(ForgeRegistries.FLUIDS, "realtime");

    private static <T extends Fluid>RegistryObject<T> register(String name, Supplier<T> supplier) {
        return FLUIDS.register(name, supplier);
    }

    /**
     * Items.BUCKET holds this entry by reference, so renaming it means updating that item too.
     */
    public static final RegistryObject<Fluid> LAVA_WATER = register("lava_water",
            DemoFluid.Source::new);
    public static final RegistryObject<Fluid> FLOWING_LAVA_WATER = register("flowing_lava_water",
            DemoFluid.Flowing::new);

}
