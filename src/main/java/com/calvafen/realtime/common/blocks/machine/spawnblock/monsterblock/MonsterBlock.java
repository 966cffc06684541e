/*
 * A block whose only added behaviour is creating a new MonsterBlockEntity on each call to
 * func_196283_a_; everything else comes from AbstractSpawnBlock.
 */
package com.calvafen.realtime.common.blocks.machine.spawnblock.monsterblock;

import com.calvafen.realtime.common.blocks.machine.spawnblock.AbstractSpawnBlock;

import javax.annotation.Nullable;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockReader;

public class MonsterBlock extends AbstractSpawnBlock {
	public MonsterBlock(Properties properties) {
		super(properties);
	}

	@Nullable
	public TileEntity func_196283_a_(IBlockReader reader) {
		return new MonsterBlockEntity();
	}
}
