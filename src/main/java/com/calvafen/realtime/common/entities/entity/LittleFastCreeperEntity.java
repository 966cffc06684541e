/*
 * Makes a faster variant of CreeperBasicEntity: the constructor sets the fuse to 10 swell steps
 * and the explosion radius to 10, and attribute field_233821_d_ is 0.4.
 */
package com.calvafen.realtime.common.entities.entity;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.world.World;

public class LittleFastCreeperEntity extends CreeperBasicEntity {
	public LittleFastCreeperEntity(EntityType<? extends LittleFastCreeperEntity> entityType, World level) {
		super(entityType, level);
		// Saved "Fuse" and "ExplosionRadius" values still replace these on load.
		this.maxSwell = 10;
		this.explosionRadius = 10;
	}

	public static AttributeModifierMap.MutableAttribute createAttributes() {
		return MonsterEntity.func_234295_eP_().func_233815_a_(Attributes.field_233821_d_, 0.4D);
	}
}
