// Stand-in for Minecraft 1.16.5's LookAtGoal (not the real class): only what this mod calls.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class LookAtGoal extends Goal {
    protected final MobEntity entity;
    protected LivingEntity closestEntity;
    public final Class<? extends LivingEntity> watchedClass;
    public final float maxDistance;
    private int lookTime;

    public LookAtGoal(MobEntity entity, Class<? extends LivingEntity> watchTargetClass, float maxDistance) {
        this.entity = entity;
        this.watchedClass = watchTargetClass;
        this.maxDistance = maxDistance;
        this.func_220684_a(EnumSet.of(Goal.Flag.LOOK));
    }

    public boolean func_75250_a() {
        if (this.entity.func_70681_au().nextFloat() >= 0.02F) {
            return false;
        }
        if (this.entity.func_70638_az() != null) {
            this.closestEntity = this.entity.func_70638_az();
        } else {
            this.closestEntity = Goal.nearest(this.entity, this.watchedClass, this.maxDistance, null);
        }
        return this.closestEntity != null;
    }

    public boolean func_75253_b() {
        return this.closestEntity != null && this.closestEntity.func_70089_S()
                && this.entity.func_70068_e(this.closestEntity) <= (double) (this.maxDistance * this.maxDistance) && this.lookTime > 0;
    }

    public void func_75249_e() {
        this.lookTime = 40 + this.entity.func_70681_au().nextInt(40);
    }

    public void func_75251_c() {
        this.closestEntity = null;
    }

    public void func_75246_d() {
        this.entity.func_70671_ap().func_75651_a(this.closestEntity, 10.0F, 10.0F);
        --this.lookTime;
    }
}
