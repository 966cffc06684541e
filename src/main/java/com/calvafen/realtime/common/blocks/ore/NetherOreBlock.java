/*
 * An ore block harvested with a pickaxe. func_220281_a picks its random range by comparing this
 * instance with registered blocks: coal gets 0 to 2, diamond and emerald get 3 to 7, and lapis
 * gets 2 to 5.
 */
package com.calvafen.realtime.common.blocks.ore;

import com.calvafen.realtime.common.inits.Blocks;

import java.util.Random;

import net.minecraft.block.OreBlock;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.common.ToolType;

public class NetherOreBlock extends OreBlock {
	public NetherOreBlock(Properties properties) {
		super(properties.harvestTool(ToolType.PICKAXE));
	}

	protected int func_220281_a(Random random) {
		if (this == Blocks.NETHER_COAL_ORE.get()) {
			return MathHelper.func_76136_a(random, 0, 2);
		} else {
			if (this == Blocks.NETHER_DIAMOND_ORE.get()) {
				return MathHelper.func_76136_a(random, 3, 7);
			} else {
				if (this == Blocks.NETHER_EMERALD_ORE.get()) {
					return MathHelper.func_76136_a(random, 3, 7);
				} else {
					if (this == Blocks.NETHER_LAPIS_ORE.get()) {
						return MathHelper.func_76136_a(random, 2, 5);
					} else {
						// The comparisons test identity, so any other instance of this class falls
						// through to 0.
						return 0;
					}
				}
			}
		}
	}

}
