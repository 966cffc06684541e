/*
 * A group-fish entity that keeps all inherited behaviour and returns null from both overridden
 * hooks: one returns an ItemStack and one returns a SoundEvent.
 */
package com.calvafen.realtime.common.entities.entity;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.passive.fish.AbstractGroupFishEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class FishEntity extends AbstractGroupFishEntity {

	public FishEntity(EntityType<? extends FishEntity> fishEntityType, World world) {
		super(fishEntityType, world);
	}

	@Override
	protected ItemStack func_203707_dx() {
		return null;
	}

	@Override
	protected SoundEvent func_203701_dz() {
		return null;
	}

}
