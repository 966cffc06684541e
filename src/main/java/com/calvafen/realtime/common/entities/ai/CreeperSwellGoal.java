/*
 * Controls a CreeperBasicEntity's swell direction. The goal can start if the direction is already
 * positive, or if a target has func_70068_e under 9.0. Each tick it then sets 1 only while the
 * stored target exists, stays within 49.0 and passes the func_75522_a check; otherwise it sets -1.
 */
package com.calvafen.realtime.common.entities.ai;

import com.calvafen.realtime.common.entities.entity.CreeperBasicEntity;

import java.util.EnumSet;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.Goal;

public class CreeperSwellGoal extends Goal {
	private final CreeperBasicEntity creeper;
	private LivingEntity target;

	public CreeperSwellGoal(CreeperBasicEntity creeper) {
		this.creeper = creeper;
		this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
	}

	public boolean func_75250_a() {
		LivingEntity livingentity = this.creeper.func_70638_az();
		return this.creeper.getSwellDir() > 0 || livingentity != null && this.creeper.func_70068_e(livingentity) < 9.0D;
	}

	public void func_75249_e() {
		this.creeper.func_70661_as().func_75499_g();
		// The target is captured only here, so a later change of target goes unseen until the goal
		// restarts.
		this.target = this.creeper.func_70638_az();
	}

	public void func_75251_c() {
		this.target = null;
	}

	public void func_75246_d() {
		if (this.target == null) {
			this.creeper.setSwellDir(-1);
		} else if (this.creeper.func_70068_e(this.target) > 49.0D) {
			this.creeper.setSwellDir(-1);
		} else if (!this.creeper.func_70635_at().func_75522_a(this.target)) {
			this.creeper.setSwellDir(-1);
		} else {
			this.creeper.setSwellDir(1);
		}

	}
}
