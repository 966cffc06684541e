/*
 * A melee goal for a MonsterEntity. It resets raiseArmTicks on start, sets the monster's
 * func_213395_q flag from a tick test each tick, and clears the flag on stop.
 */
package com.calvafen.realtime.common.entities.ai;

import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.monster.MonsterEntity;

public class MonsterAttackGoal extends MeleeAttackGoal {
	private final MonsterEntity monster;
	private int raiseArmTicks;

	public MonsterAttackGoal(MonsterEntity monster, double p_i1636_2_, boolean p_i1636_4_) {
		super(monster, p_i1636_2_, p_i1636_4_);
		this.monster = monster;
	}

	public void func_75249_e() {
		super.func_75249_e();
		this.raiseArmTicks = 0;
	}

	public void func_75251_c() {
		super.func_75251_c();
		this.monster.func_213395_q(false);
	}

	public void func_75246_d() {
		super.func_75246_d();
		++this.raiseArmTicks;
		// With func_234042_k_ at 20, the flag turns true once raiseArmTicks reaches 5, but only
		// while func_234041_j_ is 9 or less.
		if (this.raiseArmTicks >= 5 && this.func_234041_j_() < this.func_234042_k_() / 2) {
			this.monster.func_213395_q(true);
		} else {
			this.monster.func_213395_q(false);
		}

	}
}
