/*
 * Registers the attribute map for each custom living entity type. Each map is built from a static
 * builder reached through that entity's class, and its trailing call finishes the builder into the
 * map that is stored. Every put is queued with DeferredWorkQueue.runLater, so it runs on the main
 * thread after parallel setup rather than at the same time as other mods writing the same global
 * map.
 */
package com.calvafen.realtime.lib;

import com.calvafen.realtime.common.entities.entity.CreeperBasicEntity;
import com.calvafen.realtime.common.entities.entity.FishEntity;
import com.calvafen.realtime.common.entities.entity.KunChickenEntity;
import com.calvafen.realtime.common.entities.entity.LittleFastCreeperEntity;
import com.calvafen.realtime.common.entities.entity.LittleSkeletonEntity;
import com.calvafen.realtime.common.entities.entity.LittleZombieEntity;
import com.calvafen.realtime.common.entities.entity.MonsterCatEntity;
import com.calvafen.realtime.common.entities.entity.MonsterChickenEntity;
import com.calvafen.realtime.common.entities.entity.OneHurtCreeperEntity;
import com.calvafen.realtime.common.entities.entity.SkeletonPlusEntity;
import com.calvafen.realtime.common.entities.entity.ZombiePlusEntity;
import com.calvafen.realtime.common.entities.type.EntitiesType;

import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraftforge.fml.DeferredWorkQueue;

public class LibCommonSetup {
	/**
	 * Each type gets its own queued task. Because the type holder is read inside the lambda, the
	 * lookup happens when the task runs, not when it is queued.
	 */
	public static void EntitiesCommonSetup() {
		// The three skeleton-like types share one static builder method name.
		DeferredWorkQueue.runLater(()-> 
		GlobalEntityTypeAttributes.put(EntitiesType.LITTLE_SKELETON.get(), LittleSkeletonEntity.func_234275_m_().func_233813_a_()));

		DeferredWorkQueue.runLater(()-> 
		GlobalEntityTypeAttributes.put(EntitiesType.LITTLE_ZOMBIE.get(), LittleZombieEntity.func_234275_m_().func_233813_a_()));
		DeferredWorkQueue.runLater(()-> 
		GlobalEntityTypeAttributes.put(EntitiesType.SKELETON_PLUS.get(), SkeletonPlusEntity.func_234275_m_().func_233813_a_()));
		// The zombie type uses a builder with a different name from the skeleton types. A copied
		// line must keep whichever builder the entity class actually provides.
		DeferredWorkQueue.runLater(()-> 
		GlobalEntityTypeAttributes.put(EntitiesType.ZOMBIE_PLUS.get(), ZombiePlusEntity.func_234342_eQ_().func_233813_a_()));
		
		// From here on, the entity classes expose createAttributes directly.
		DeferredWorkQueue.runLater(()-> 
		GlobalEntityTypeAttributes.put(EntitiesType.MONSTER_CAT.get(), MonsterCatEntity.createAttributes().func_233813_a_()));
		DeferredWorkQueue.runLater(()-> 
		GlobalEntityTypeAttributes.put(EntitiesType.MONSTER_CHICKEN.get(), MonsterChickenEntity.createAttributes().func_233813_a_()));
		DeferredWorkQueue.runLater(()-> 
		GlobalEntityTypeAttributes.put(EntitiesType.KUN_CHICKEN.get(), KunChickenEntity.createAttributes().func_233813_a_()));
		
		DeferredWorkQueue.runLater(()-> 
		GlobalEntityTypeAttributes.put(EntitiesType.CREEPER_BASIC.get(), CreeperBasicEntity.createAttributes().func_233813_a_()));
		DeferredWorkQueue.runLater(()-> 
		GlobalEntityTypeAttributes.put(EntitiesType.LITTLE_FAST_CREEPER.get(), LittleFastCreeperEntity.createAttributes().func_233813_a_()));
		DeferredWorkQueue.runLater(()-> 
		GlobalEntityTypeAttributes.put(EntitiesType.ONE_HURT_CREEPER.get(), OneHurtCreeperEntity.createAttributes().func_233813_a_()));
		
		
		// The fish type uses a static builder of its own, unlike every other entry in this method.
		DeferredWorkQueue.runLater(()-> 
		GlobalEntityTypeAttributes.put(EntitiesType.FISH_ENTITY.get(), FishEntity.func_234176_m_().func_233813_a_()));
	}

}
