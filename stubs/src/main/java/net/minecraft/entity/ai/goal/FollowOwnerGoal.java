// Stand-in for Minecraft 1.16.5's FollowOwnerGoal (not the real class): only what this mod calls.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;

public class FollowOwnerGoal extends Goal {
    private final TameableEntity tameable;
    private LivingEntity owner;
    public final double followSpeed;
    public final float minDist;
    public final float maxDist;

    public FollowOwnerGoal(TameableEntity tameable, double speed, float minDist, float maxDist, boolean teleportToLeaves) {
        this.tameable = tameable;
        this.followSpeed = speed;
        this.minDist = minDist;
        this.maxDist = maxDist;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    public boolean func_75250_a() {
        LivingEntity found = this.tameable.func_70902_q();
        if (found == null || this.tameable.isSitting()) {
            return false;
        }
        if (this.tameable.func_70068_e(found) < (double) (this.minDist * this.minDist)) {
            return false;
        }
        this.owner = found;
        return true;
    }

    public boolean func_75253_b() {
        return this.owner != null && !this.tameable.isSitting()
                && this.tameable.func_70068_e(this.owner) > (double) (this.maxDist * this.maxDist);
    }

    public void func_75251_c() {
        this.owner = null;
        this.tameable.func_70661_as().func_75499_g();
    }

    public void func_75246_d() {
        this.tameable.func_70671_ap().func_75651_a(this.owner, 10.0F, 40.0F);
        // The real goal acts every 10 ticks, not while leashed or riding, and teleports to a
        // checked safe spot; here it moves one block east of the owner, unchecked.
        if (this.tameable.func_70068_e(this.owner) >= 144.0D) {
            // Too far behind: jump next to the owner.
            this.tameable.func_70107_b(this.owner.func_226277_ct_() + 1.0D, this.owner.func_226278_cu_(), this.owner.func_226281_cx_());
            this.tameable.func_70661_as().func_75499_g();
        } else {
            this.tameable.func_70661_as().func_75497_a(this.owner, this.followSpeed);
        }
    }
}
