/*
 * Adds the vanilla feature Feature.field_202282_ab, with an empty NoFeatureConfig and no
 * placement, to the vegetal decoration stage of each biome as it loads.
 */
package com.calvafen.realtime.common.events;

import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "realtime")
public class WorldFeatureGenEvent {

	// 每个生物群系加载时添加地物
	@SubscribeEvent
	public static void FeatureGenRuns(BiomeLoadingEvent event)
	{	
		// No biome filter is applied, so every loading biome gets the feature.
		FeatureGenSet(event.getGeneration());
	}

	public static void FeatureGenSet(BiomeGenerationSettingsBuilder builders) {
		builders.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_202282_ab.func_225566_b_(new NoFeatureConfig()));

	}


}
