package com.calvafen.realtime.common.inits;

import com.calvafen.realtime.client.screen.experienceblock.ExperienceBlockContainer;

import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Container types under "realtime". MENUS must be registered on the mod event bus, or
 * EXPERIENCE_BLOCK_MENU stays empty.
 */
public class Menus {
    public static final DeferredRegister<ContainerType<?>> MENUS = DeferredRegister.create(ForgeRegistries.CONTAINERS, "realtime");

    public static final RegistryObject<ContainerType<ExperienceBlockContainer>> EXPERIENCE_BLOCK_MENU =
            MENUS.register("experience_block_menu", () -> IForgeContainerType.create(ExperienceBlockContainer::new));
}
