/*
 * A melee attack goal for a MonsterCatEntity. It counts ticks in raiseArmTicks from the goal's
 * start, sets or clears the cat's func_213395_q flag each tick, and clears it on stop.
 */
package com.calvafen.realtime.common.entities.ai;

import com.calvafen.realtime.common.entities.entity.MonsterCatEntity;

import net.minecraft.entity.ai.goal.MeleeAttackGoal;

public class CatAttackGoal extends MeleeAttackGoal {
	private final MonsterCatEntity cat;
	private int raiseArmTicks;

	public CatAttackGoal(MonsterCatEntity cat, double p_i1636_2_, boolean p_i1636_4_) {
		super(cat, p_i1636_2_, p_i1636_4_);
		this.cat = cat;
	}

	public void func_75249_e() {
		super.func_75249_e();
		this.raiseArmTicks = 0;
	}

	public void func_75251_c() {
		super.func_75251_c();
		this.cat.func_213395_q(false);
	}

	public void func_75246_d() {
		super.func_75246_d();
		++this.raiseArmTicks;
		// This needs at least 5 ticks since start and func_234041_j_ below half of func_234042_k_.
		// The half uses integer division, so 15 gives 7.
		if (this.raiseArmTicks >= 5 && this.func_234041_j_() < this.func_234042_k_() / 2) {
			this.cat.func_213395_q(true);
		} else {
			this.cat.func_213395_q(false);
		}

	}
}
