// Stand-in for Minecraft 1.16.5's AvoidEntityGoal (not the real class): only what this mod calls.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;
import java.util.function.Predicate;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    protected final CreatureEntity entity;
    public final Class<T> avoidClass;
    public final float avoidDistance;
    public final double farSpeed;
    public final double nearSpeed;
    protected final Predicate<LivingEntity> avoidPredicate;
    protected T avoidTarget;

    public AvoidEntityGoal(CreatureEntity entity, Class<T> classToAvoid, float avoidDistance, double farSpeed, double nearSpeed) {
        this(entity, classToAvoid, avoidDistance, farSpeed, nearSpeed, e -> true);
    }

    public AvoidEntityGoal(CreatureEntity entity, Class<T> classToAvoid, float avoidDistance, double farSpeed, double nearSpeed,
            Predicate<LivingEntity> predicate) {
        this.entity = entity;
        this.avoidClass = classToAvoid;
        this.avoidDistance = avoidDistance;
        this.farSpeed = farSpeed;
        this.nearSpeed = nearSpeed;
        this.avoidPredicate = predicate;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
    }

    public boolean func_75250_a() {
        // The real goal also needs a reachable random escape spot before starting; here any match
        // in range starts it.
        this.avoidTarget = Goal.nearest(this.entity, this.avoidClass, this.avoidDistance, this.avoidPredicate);
        return this.avoidTarget != null;
    }

    public boolean func_75253_b() {
        return !this.entity.func_70661_as().func_75500_f();
    }

    public void func_75249_e() {
        this.fleeFrom(this.farSpeed);
    }

    public void func_75251_c() {
        this.avoidTarget = null;
    }

    public void func_75246_d() {
        // The real tick only sets speed, near or far; here each tick within 7 blocks repaths at
        // nearSpeed and never goes back to farSpeed.
        if (this.avoidTarget != null && this.entity.func_70068_e(this.avoidTarget) < 49.0D) {
            this.fleeFrom(this.nearSpeed);
        }
    }

    // Heads 8 blocks straight away from the entity being avoided.
    private void fleeFrom(double speed) {
        if (this.avoidTarget == null) {
            return;
        }
        double dx = this.entity.func_226277_ct_() - this.avoidTarget.func_226277_ct_();
        double dz = this.entity.func_226281_cx_() - this.avoidTarget.func_226281_cx_();
        double len = Math.sqrt(dx * dx + dz * dz);
        if (len < 1.0E-4D) {
            dx = 1.0D;
            dz = 0.0D;
            len = 1.0D;
        }
        this.entity.func_70661_as().func_75492_a(this.entity.func_226277_ct_() + dx / len * 8.0D,
                this.entity.func_226278_cu_(), this.entity.func_226281_cx_() + dz / len * 8.0D, speed);
    }
}
