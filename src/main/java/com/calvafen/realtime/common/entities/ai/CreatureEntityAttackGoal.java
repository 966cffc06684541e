/*
 * The same tick-counting melee goal, but for any CreatureEntity. raiseArmTicks restarts at 0 in
 * func_75249_e, and func_75251_c always leaves the entity's func_213395_q flag false.
 */
package com.calvafen.realtime.common.entities.ai;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;

public class CreatureEntityAttackGoal extends MeleeAttackGoal {
	private final CreatureEntity entity;
	private int raiseArmTicks;

	public CreatureEntityAttackGoal(CreatureEntity entity, double p_i1636_2_, boolean p_i1636_4_) {
		super(entity, p_i1636_2_, p_i1636_4_);
		this.entity = entity;
	}

	public void func_75249_e() {
		super.func_75249_e();
		this.raiseArmTicks = 0;
	}

	public void func_75251_c() {
		super.func_75251_c();
		this.entity.func_213395_q(false);
	}

	public void func_75246_d() {
		super.func_75246_d();
		++this.raiseArmTicks;
		// The flag is true only from the fifth tick on, while func_234041_j_ is under half of
		// func_234042_k_; on every other tick it is reset.
		if (this.raiseArmTicks >= 5 && this.func_234041_j_() < this.func_234042_k_() / 2) {
			this.entity.func_213395_q(true);
		} else {
			this.entity.func_213395_q(false);
		}

	}
}
