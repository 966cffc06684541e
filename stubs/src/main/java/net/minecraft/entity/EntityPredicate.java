// Stand-in for Minecraft 1.16.5's EntityPredicate (not the real class): only what this mod calls.
package net.minecraft.entity;

import java.util.function.Predicate;
import javax.annotation.Nullable;

public class EntityPredicate {
    public static final EntityPredicate field_221016_a = new EntityPredicate();

    private double distance = -1.0D;
    private Predicate<LivingEntity> customPredicate;

    public EntityPredicate func_221013_a(double distance) {
        this.distance = distance;
        return this;
    }

    public EntityPredicate func_221012_a(@Nullable Predicate<LivingEntity> predicate) {
        this.customPredicate = predicate;
        return this;
    }

    // canTarget: a living, present target other than the attacker, within the distance if one is set
    public boolean func_221015_a(@Nullable LivingEntity attacker, LivingEntity target) {
        if (target == null || attacker == target) {
            return false;
        }
        if (!target.func_70089_S()) {
            return false;
        }
        if (this.customPredicate != null && !this.customPredicate.test(target)) {
            return false;
        }
        if (attacker != null && this.distance > 0.0D) {
            return attacker.func_70092_e(target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_()) <= this.distance * this.distance;
        }
        return true;
    }
}
