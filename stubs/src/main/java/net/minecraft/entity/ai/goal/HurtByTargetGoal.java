// Stand-in for Minecraft 1.16.5's HurtByTargetGoal (not the real class): only what this mod calls.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

public class HurtByTargetGoal extends TargetGoal {
    private final Class<?>[] excludedClasses;

    public HurtByTargetGoal(CreatureEntity creature, Class<?>... excludeReinforcementTypes) {
        super(creature, true);
        this.excludedClasses = excludeReinforcementTypes;
        this.func_220684_a(EnumSet.of(Goal.Flag.TARGET));
    }

    public boolean func_75250_a() {
        // The real goal starts only after a new hit, checked by revenge timer; here any living
        // attacker does.
        LivingEntity attacker = this.mob.func_70643_av();
        if (attacker == null || !attacker.func_70089_S()) {
            return false;
        }
        for (Class<?> excluded : this.excludedClasses) {
            if (excluded.isInstance(attacker)) {
                return false;
            }
        }
        return true;
    }

    public void func_75249_e() {
        this.mob.func_70624_b(this.mob.func_70643_av());
        this.target = this.mob.func_70638_az();
    }
}
