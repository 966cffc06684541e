/*
 * A pillar block with a pickaxe harvest tool. getExpDrop returns xpOnDrop, which gives the basalt
 * coal, diamond, emerald and lapis instances the ranges 0 to 2, 3 to 7, 3 to 7 and 2 to 5, and
 * gives any other instance 0.
 */
package com.calvafen.realtime.common.blocks.ore;

import com.calvafen.realtime.common.inits.Blocks;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.RotatedPillarBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;

public class NetherOreRotatedPillarBlock extends RotatedPillarBlock {

	public NetherOreRotatedPillarBlock(Properties properties) {
		super(properties.harvestTool(ToolType.PICKAXE));
	}

	protected int xpOnDrop(Random random) {
		if (this == Blocks.BASALT_COAL_ORE.get()) {
			return MathHelper.func_76136_a(random, 0, 2);
		} else {
			if (this == Blocks.BASALT_DIAMOND_ORE.get()) {
				return MathHelper.func_76136_a(random, 3, 7);
			} else {
				if (this == Blocks.BASALT_EMERALD_ORE.get()) {
					return MathHelper.func_76136_a(random, 3, 7);
				} else {
					if (this == Blocks.BASALT_LAPIS_ORE.get()) {
						return MathHelper.func_76136_a(random, 2, 5);
					} else {
						return 0;
					}
				}
			}
		}
	}

	//方块被破坏时生成额外掉落
	public void func_220062_a(BlockState blockstate, ServerWorld serverworld, BlockPos blockpos, ItemStack itemstack) {
		// This only delegates to the parent, so the result is the same as not overriding it.
		super.func_220062_a(blockstate, serverworld, blockpos, itemstack);
	}

	//掉落经验，精准采集时不掉落
	public int getExpDrop(BlockState state, IWorldReader reader, BlockPos pos, int fortune, int silktouch) {
		// RANDOM is the field inherited from Block. fortune is ignored, and any silktouch value
		// other than 0 returns 0.
		return silktouch == 0 ? this.xpOnDrop(RANDOM) : 0;
	}
}
