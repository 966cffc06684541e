// Stand-in for Minecraft 1.16.5's MeleeAttackGoal (not the real class): only what this mod calls.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

public class MeleeAttackGoal extends Goal {
    protected final CreatureEntity field_75441_b;
    private final double speedTowardsTarget;
    private int ticksUntilNextAttack;

    public MeleeAttackGoal(CreatureEntity creature, double speedIn, boolean useLongMemory) {
        this.field_75441_b = creature;
        this.speedTowardsTarget = speedIn;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    public boolean func_75250_a() {
        LivingEntity target = this.field_75441_b.func_70638_az();
        return target != null && target.func_70089_S();
    }

    public boolean func_75253_b() {
        return this.func_75250_a();
    }

    public void func_75249_e() {
        this.field_75441_b.func_213395_q(true);
        this.ticksUntilNextAttack = 0;
    }

    public void func_75251_c() {
        this.field_75441_b.func_213395_q(false);
        this.field_75441_b.func_70661_as().func_75499_g();
    }

    public void func_75246_d() {
        LivingEntity target = this.field_75441_b.func_70638_az();
        if (target == null) {
            return;
        }
        this.field_75441_b.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);
        this.field_75441_b.func_70661_as().func_75497_a(target, this.speedTowardsTarget);
        this.ticksUntilNextAttack = Math.max(this.ticksUntilNextAttack - 1, 0);
        this.func_190102_a(target, this.field_75441_b.func_70068_e(target));
    }

    protected void func_190102_a(LivingEntity enemy, double distToEnemySqr) {
        if (distToEnemySqr <= this.func_179512_a(enemy) && this.ticksUntilNextAttack <= 0) {
            this.ticksUntilNextAttack = this.func_234042_k_();
            this.field_75441_b.func_70652_k(enemy);
        }
    }

    protected double func_179512_a(LivingEntity attackTarget) {
        // The real goal uses box widths; here the average edge length adds height, so a 0.6 by
        // 1.95 by 0.6 mob gets 4.41, not 1.44, before the target term.
        double reach = this.field_75441_b.func_174813_aQ().func_72320_b() * 2.0D;
        return reach * reach + attackTarget.func_174813_aQ().func_72320_b();
    }

    protected int func_234041_j_() {
        return this.ticksUntilNextAttack;
    }

    protected int func_234042_k_() {
        return 20;
    }
}
