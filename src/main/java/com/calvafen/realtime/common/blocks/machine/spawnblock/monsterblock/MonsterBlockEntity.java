/*
 * A spawn block entity whose ability method picks a random column around its position and spawns
 * mobs there, chosen by which block the one read into upBlock matches. Its type comes from the
 * TileEntities registry, and the constructor passes 60 to the base class's SetMaxTick.
 */
package com.calvafen.realtime.common.blocks.machine.spawnblock.monsterblock;

import com.calvafen.realtime.common.blocks.machine.spawnblock.AbstractSpawnBlockEntity;
import com.calvafen.realtime.common.inits.TileEntities;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class MonsterBlockEntity extends AbstractSpawnBlockEntity {
	public MonsterBlockEntity() {
		super(TileEntities.MONSTER_BLOCK_ENTITY.get());
		SetMaxTick(60);
	}

	protected ITextComponent func_213907_g() {
		return new TranslationTextComponent("realtime.monster_block");
	}

	@Override
	protected void ability(World world, BlockPos pos) {
		// The cast needs a ServerWorld; any other World passed here throws ClassCastException.
		ServerWorld serverworld = (ServerWorld) world;
		Block upBlock = world.func_180495_p(pos.func_177984_a()).func_177230_c();
		int random_x = RandomPosValue(pos.func_177958_n(), 5, false);
		int random_z = RandomPosValue(pos.func_177952_p(), 5, false);
		// The block's own column is rolled again, so no mob spawns inside the block.
		while (random_x == pos.func_177958_n() && random_z == pos.func_177952_p()) {
			random_z = RandomPosValue(pos.func_177952_p(), 5, false);
		}
		// The spawn point keeps the block's own Y. The loop above only re-rolls Z, so X may still
		// equal the block's X.
		BlockPos spawnpos = new BlockPos(random_x, pos.func_177956_o(), random_z);
		// The checks are separate ifs, so if upBlock matches none of them, nothing spawns.
		if (upBlock.func_235332_a_(Blocks.field_196703_eM)) {
			SpawnEntity(serverworld, EntityType.field_200741_ag, spawnpos);
		}
		if (upBlock.func_235332_a_(Blocks.field_196705_eO)) {
			SpawnEntity(serverworld, EntityType.field_200722_aA, spawnpos);
		}
		if (upBlock.func_235332_a_(Blocks.field_196714_eU)) {
			SpawnEntity(serverworld, EntityType.field_200797_k, spawnpos);
		}
		if (upBlock.func_235332_a_(Blocks.field_196708_eQ)) {
			SpawnEntity(serverworld, EntityType.field_200725_aD, spawnpos);
		}
		if (upBlock.func_235332_a_(Blocks.field_196710_eS)) {
			// This case spawns three entities at the same spawnpos in one call.
			SpawnEntity(serverworld, EntityType.field_220350_aJ, spawnpos);
			SpawnEntity(serverworld, EntityType.field_220352_aU, spawnpos);
			SpawnEntity(serverworld, EntityType.field_200806_t, spawnpos);
		}
	}
}
