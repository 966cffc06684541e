/*
 * Hooks the mod's structures into world generation in two places. On each biome load the event is
 * handed to StructureGeneration. On each server world load, separation settings for three
 * structures are added to that world's chunk generator. That second step skips generators whose
 * codec is registered under one specific namespace, and the flat overworld. Otherwise it copies
 * the generator's separation map, fills missing entries from the static defaults and installs the
 * copy.
 */
package com.calvafen.realtime.common.events;

import com.mojang.serialization.Codec;
import com.calvafen.realtime.common.world.structures.StructureGeneration;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.FlatChunkGenerator;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;
import net.minecraft.world.gen.settings.StructureSeparationSettings;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

import org.apache.logging.log4j.LogManager;

@Mod.EventBusSubscriber(modid = "realtime")
public class WorldStructureEvent {
/*----------------------------------------------------------------
   对建筑生成的定义和对建筑间距的注册
----------------------------------------------------------------*/


@SubscribeEvent
public static void biomeLoadingEvent(BiomeLoadingEvent event)
{
    StructureGeneration.generateStructures(event);
}

    //世界加载时为其区块生成器添加建筑间距
	@SubscribeEvent
	public static void addDimensionalSpacing(final WorldEvent.Load event)
    {
        // Client worlds fire this event too; only the server-side chunk generator receives
        // spacing.
        if(event.getWorld() instanceof ServerWorld)
        {
            ServerWorld serverWorld = (ServerWorld)event.getWorld();

            try {
                Method GETCODEC_METHOD = ObfuscationReflectionHelper.findMethod(ChunkGenerator.class, "func_230347_a_");
                ResourceLocation cgRL = Registry.field_239690_aB_.func_177774_c((Codec<? extends ChunkGenerator>) GETCODEC_METHOD.invoke(serverWorld.func_72863_F().field_186029_c));
                if(cgRL != null && cgRL.func_110624_b().equals("terraforged")) return;
            } catch(Exception e){
                // A failed check is only logged; execution falls through and the spacing is still
                // added.
                LogManager.getLogger().error("Was unable to check if " + serverWorld.func_201672_e() + " is using Terraforged's ChunkGenerator.");
            }

            // A flat overworld keeps its spacing map untouched; flat generators in other
            // dimensions are not excluded.
            if(serverWorld.func_72863_F().field_186029_c instanceof FlatChunkGenerator &&
                    serverWorld.func_234923_W_().equals(World.field_234918_g_)){
                return;
            }

            // 添加本模组建筑的间距设置
            Map<Structure<?>, StructureSeparationSettings> tempMap = new HashMap<>(serverWorld.func_72863_F().field_186029_c.func_235957_b_().func_236195_a_());
            // putIfAbsent keeps any spacing the world already defines for the structure; only
            // missing entries take their value from the static default map.
            tempMap.putIfAbsent(com.calvafen.realtime.common.world.structures.Structure.MONSTER_HOUSE.get(), DimensionStructuresSettings.field_236191_b_.get(com.calvafen.realtime.common.world.structures.Structure.MONSTER_HOUSE.get()));
            tempMap.putIfAbsent(com.calvafen.realtime.common.world.structures.Structure.CAT_HOUSE.get(), DimensionStructuresSettings.field_236191_b_.get(com.calvafen.realtime.common.world.structures.Structure.CAT_HOUSE.get()));
            tempMap.putIfAbsent(com.calvafen.realtime.common.world.structures.Structure.KUN.get(), DimensionStructuresSettings.field_236191_b_.get(com.calvafen.realtime.common.world.structures.Structure.KUN.get()));
            // Installs the copy in place of the generator's map, so this generator's later lookups
            // see the three entries.
            serverWorld.func_72863_F().field_186029_c.func_235957_b_().field_236193_d_ = tempMap;
        }
    }


}
