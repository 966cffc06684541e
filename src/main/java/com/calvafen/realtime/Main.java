/*
 * Mod entry point that wires its content into the game's loading events. The constructor takes the
 * mod event bus, subscribes the two setup handlers and attaches every deferred registry, so each
 * registry's entries are created when the bus fires registry events. Common setup then prepares
 * entities directly and queues structure setup for the main thread. Client setup binds the
 * experience block's renderer, then runs the client setup steps for rendering and screens.
 */
package com.calvafen.realtime;

import com.calvafen.realtime.common.blocks.machine.experienceblock.ExperienceBlockTileEntityRenderer;
import com.calvafen.realtime.common.entities.type.EntitiesType;
import com.calvafen.realtime.common.inits.Blocks;
import com.calvafen.realtime.common.inits.Enchantments;
import com.calvafen.realtime.common.inits.Items;
import com.calvafen.realtime.common.inits.Liquid;
import com.calvafen.realtime.common.inits.Menus;
import com.calvafen.realtime.common.inits.TileEntities;
import com.calvafen.realtime.common.world.structures.ConfiguredStructures;
import com.calvafen.realtime.common.world.structures.Structure;
import com.calvafen.realtime.lib.LibClientSetup;
import com.calvafen.realtime.lib.LibCommonSetup;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("realtime")
public class Main
{
    public Main ()
    {
        // The mod-specific bus delivers registry and lifecycle events for this mod, unlike the
        // global Forge bus.
        final IEventBus ModBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModBus.register(this.getClass());
        ModBus.addListener(this::CommonSetup);
        ModBus.addListener(this::ClientSetup);

        // Deferred registers must be attached here in the constructor, before registry events
        // fire, or their entries are never registered.
        Items.ITEMS.register(ModBus);
        Blocks.BLOCKS.register(ModBus);
        TileEntities.BLOCK_ENTITIES.register(ModBus);
        EntitiesType.ENTITY_TYPES.register(ModBus);
        Structure.register(ModBus);
        Menus.MENUS.register(ModBus);
        Liquid.FLUIDS.register(ModBus);
        Enchantments.ENCHANTMENTS.register(ModBus);
    }

    private void CommonSetup (final FMLCommonSetupEvent event)
    {
        LibCommonSetup.EntitiesCommonSetup();

        // Setup events for different mods run in parallel; enqueueWork defers these two calls to
        // the main thread and keeps them in this order.
        event.enqueueWork(() -> { /* Thread Safe Logic */
            Structure.setupStructures();
            ConfiguredStructures.registerConfiguredStructures();
        });
    }

    private void ClientSetup (final FMLClientSetupEvent event)
    {
        // The registry object's get() only resolves after registration has finished, which holds
        // by client setup.
        ClientRegistry.bindTileEntityRenderer(TileEntities.EXPERIENCE_BLOCK_ENTITY.get(), ExperienceBlockTileEntityRenderer::new);

        LibClientSetup.EntitiesClientSetup();
        LibClientSetup.ItemEntitiesClientSetup();
        LibClientSetup.SwordsClientSetup();
        LibClientSetup.PickaxesClientSetup();
        LibClientSetup.AxesClientSetup();

        LibClientSetup.ScreenClientSetup(event);
    }
}
