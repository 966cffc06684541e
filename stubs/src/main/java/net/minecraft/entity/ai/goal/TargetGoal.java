// Stand-in for Minecraft 1.16.5's TargetGoal (not the real class): shared base of the mod's target goals.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public abstract class TargetGoal extends Goal {
    protected final MobEntity mob;
    protected LivingEntity target;

    public TargetGoal(MobEntity mob, boolean checkSight) {
        this.mob = mob;
    }

    public boolean func_75253_b() {
        LivingEntity target = this.mob.func_70638_az();
        if (target == null) {
            target = this.target;
        }
        return target != null && target.func_70089_S();
    }

    public void func_75251_c() {
        this.mob.func_70624_b(null);
        this.target = null;
    }
}
