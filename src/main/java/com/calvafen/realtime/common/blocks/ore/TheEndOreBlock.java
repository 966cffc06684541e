/*
 * An ore block harvested with a pickaxe, matching the Nether variant but using the end-ore
 * entries. func_220281_a picks from 0 to 2 for coal, 3 to 7 for diamond and emerald, and 2 to 5
 * for lapis.
 */
package com.calvafen.realtime.common.blocks.ore;

import com.calvafen.realtime.common.inits.Blocks;

import java.util.Random;

import net.minecraft.block.OreBlock;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.common.ToolType;

public class TheEndOreBlock extends OreBlock {
	public TheEndOreBlock(Properties properties) {
		super(properties.harvestTool(ToolType.PICKAXE));
	}

	//掉落经验
	protected int func_220281_a(Random random) {
		if (this == Blocks.THE_END_COAL_ORE.get()) {
			return MathHelper.func_76136_a(random, 0, 2);
		} else {
			if (this == Blocks.THE_END_DIAMOND_ORE.get()) {
				return MathHelper.func_76136_a(random, 3, 7);
			} else {
				if (this == Blocks.THE_END_EMERALD_ORE.get()) {
					return MathHelper.func_76136_a(random, 3, 7);
				} else {
					if (this == Blocks.THE_END_LAPIS_ORE.get()) {
						return MathHelper.func_76136_a(random, 2, 5);
					} else {
						// Blocks are matched by reference, so an instance not registered as one of
						// these four entries gets 0.
						return 0;
					}
				}
			}
		}
	}
}
