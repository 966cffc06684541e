// Stand-in for Minecraft 1.16.5's NearestAttackableTargetGoal (not the real class): only what this mod calls.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    public final Class<T> targetClass;
    protected LivingEntity nearestTarget;

    public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetClass, boolean checkSight) {
        super(mob, checkSight);
        this.targetClass = targetClass;
        this.func_220684_a(EnumSet.of(Goal.Flag.TARGET));
    }

    public boolean func_75250_a() {
        // The real goal checks sight, follow range and a random chance; this uses 16 blocks every
        // tick.
        this.nearestTarget = Goal.nearest(this.mob, this.targetClass, 16.0D, null);
        return this.nearestTarget != null;
    }

    public void func_75249_e() {
        this.mob.func_70624_b(this.nearestTarget);
        this.target = this.nearestTarget;
    }
}
