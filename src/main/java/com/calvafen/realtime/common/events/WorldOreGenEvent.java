/*
 * Adds the mod's ore blocks to nether and end biomes while they load. oreGenSet wraps each ore in
 * a configured ore feature built from a filler rule, vein size, height-range config and attempt
 * count, then adds it to the biome's generation builder. Nether biomes get two sets of seven ores
 * with identical numbers. One set replaces blocks matched by the vanilla filler rule
 * field_241883_b, the other blocks matched by the BASALT rule. End biomes get one set of seven on
 * the END_BLOCK rule.
 */
package com.calvafen.realtime.common.events;

import com.calvafen.realtime.common.inits.Blocks;

import net.minecraft.block.BlockState;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.feature.template.BlockMatchRuleTest;
import net.minecraft.world.gen.feature.template.RuleTest;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.placement.TopSolidRangeConfig;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "realtime")
public class WorldOreGenEvent {

	@SubscribeEvent
	public static void oreGenRuns(BiomeLoadingEvent event)
	{
		// The nether and end checks are separate ifs, but a biome has one category, so at most one
		// group runs per biome and other categories get nothing.
		if(event.getCategory().equals(Biome.Category.NETHER)) {
			//地狱原版的矿石改
			oreGenSet(event.getGeneration(), OreFeatureConfig.FillerBlockType.field_241883_b,
					Blocks.NETHER_COAL_ORE.get().func_176223_P(), 6,8,32,128,20);
			// Arguments run size, offset, min, max, count: this ore gets veins of size 4 and 4
			// attempts, against 6 and 20 for the coal ore above.
			oreGenSet(event.getGeneration(), OreFeatureConfig.FillerBlockType.field_241883_b,
					Blocks.NETHER_IRON_ORE.get().func_176223_P(), 4,8,24, 128, 4);
			oreGenSet(event.getGeneration(), OreFeatureConfig.FillerBlockType.field_241883_b,
					Blocks.NETHER_GOLD_ORE.get().func_176223_P(), 4, 8, 32,128, 4);
			oreGenSet(event.getGeneration(), OreFeatureConfig.FillerBlockType.field_241883_b,
					Blocks.NETHER_DIAMOND_ORE.get().func_176223_P(), 4, 8, 24,128, 4);
			oreGenSet(event.getGeneration(), OreFeatureConfig.FillerBlockType.field_241883_b,
					Blocks.NETHER_EMERALD_ORE.get().func_176223_P(), 4,8, 24,128, 2 );
			oreGenSet(event.getGeneration(), OreFeatureConfig.FillerBlockType.field_241883_b,
					Blocks.NETHER_LAPIS_ORE.get().func_176223_P(), 4, 8, 24,128, 8);
			oreGenSet(event.getGeneration(), OreFeatureConfig.FillerBlockType.field_241883_b,
					Blocks.NETHER_REDSTONE_ORE.get().func_176223_P(), 4, 8, 32,128, 6);

			//地狱的新矿石
			oreGenSet(event.getGeneration(), FillerBlockType.BASALT,
					Blocks.BASALT_COAL_ORE.get().func_176223_P(), 6,8,32,128,20);
			// The same seven ores with the same numbers as above; only the block being replaced
			// differs.
			oreGenSet(event.getGeneration(), FillerBlockType.BASALT,
					Blocks.BASALT_IRON_ORE.get().func_176223_P(), 4,8,24, 128, 4);
			oreGenSet(event.getGeneration(), FillerBlockType.BASALT,
					Blocks.BASALT_GOLD_ORE.get().func_176223_P(), 4, 8, 32,128, 4);
			oreGenSet(event.getGeneration(), FillerBlockType.BASALT,
					Blocks.BASALT_DIAMOND_ORE.get().func_176223_P(), 4, 8, 24,128, 4);
			oreGenSet(event.getGeneration(), FillerBlockType.BASALT,
					Blocks.BASALT_EMERALD_ORE.get().func_176223_P(), 4,8, 24,128, 2 );
			oreGenSet(event.getGeneration(), FillerBlockType.BASALT,
					Blocks.BASALT_LAPIS_ORE.get().func_176223_P(), 4, 8, 24,128, 8);
			oreGenSet(event.getGeneration(), FillerBlockType.BASALT,
					Blocks.BASALT_REDSTONE_ORE.get().func_176223_P(), 4, 8, 32,128, 6);
		}
		//末地的矿石
		if(event.getCategory().equals(Biome.Category.THEEND)) {
			// End biomes reuse the nether numbers exactly, on the END_BLOCK filler.
			oreGenSet(event.getGeneration(), FillerBlockType.END_BLOCK,
					Blocks.THE_END_COAL_ORE.get().func_176223_P(), 6,8,32,128,20);
			oreGenSet(event.getGeneration(), FillerBlockType.END_BLOCK,
					Blocks.THE_END_IRON_ORE.get().func_176223_P(), 4,8,24, 128, 4);
			oreGenSet(event.getGeneration(), FillerBlockType.END_BLOCK,
					Blocks.THE_END_GOLD_ORE.get().func_176223_P(), 4, 8, 32,128, 4);
			oreGenSet(event.getGeneration(), FillerBlockType.END_BLOCK,
					Blocks.THE_END_DIAMOND_ORE.get().func_176223_P(), 4, 8, 24,128, 4);
			oreGenSet(event.getGeneration(), FillerBlockType.END_BLOCK,
					Blocks.THE_END_EMERALD_ORE.get().func_176223_P(), 4,8, 24,128, 2 );
			oreGenSet(event.getGeneration(), FillerBlockType.END_BLOCK,
					Blocks.THE_END_LAPIS_ORE.get().func_176223_P(), 4, 8, 24,128, 8);
			oreGenSet(event.getGeneration(), FillerBlockType.END_BLOCK,
					Blocks.THE_END_REDSTONE_ORE.get().func_176223_P(), 4, 8, 32,128, 6);

		}

	}

	/**
	 * Each rule test matches exactly one block, and an ore block is placed only where the existing
	 * block passes the filler test.
	 */
	public final static class FillerBlockType {
		// Rule tests for the blocks that ores may replace
		public static final RuleTest BASALT = new BlockMatchRuleTest(net.minecraft.block.Blocks.field_235337_cO_);
		public static final RuleTest END_BLOCK = new BlockMatchRuleTest(net.minecraft.block.Blocks.field_150377_bs);
		public static final RuleTest GRASS_BLOCK = new BlockMatchRuleTest(net.minecraft.block.Blocks.field_196658_i);

	}

	/**
	 * size is the vein size in OreFeatureConfig. offset, min and max go unchanged into
	 * TopSolidRangeConfig in that order, and count repeats the placement per chunk. Every call
	 * builds a new ConfiguredFeature, so each biome load gets its own instance.
	 */
	public static void oreGenSet(BiomeGenerationSettingsBuilder builder, RuleTest filler, BlockState targetBlockState, int size, int offset, int min, int max, int count) {
		ConfiguredFeature<?, ?> configuredFeatureSingleWithPlacements =
				// Generate the feature
				Feature.field_202290_aj.func_225566_b_(
						// The settings for the feature
						new OreFeatureConfig(
								filler,
								targetBlockState,
								size)
				)
						// Set the placement to topSolid, custom height
						.func_227228_a_(
								// Add placement for feature
								Placement.field_242907_l.func_227446_a_(
										// Height range of the feature
										new TopSolidRangeConfig(offset, min, max)
								)
						)
						// Spread the feature horizontally within the chunk
						.func_242728_a()
						// Number of attempts per chunk
						.func_242731_b(count);

		// Added at the SURFACE_STRUCTURES stage, so these ores generate in that decoration step
		// rather than in UNDERGROUND_ORES.
		builder.func_242513_a(GenerationStage.Decoration.SURFACE_STRUCTURES, configuredFeatureSingleWithPlacements);
	}
}
