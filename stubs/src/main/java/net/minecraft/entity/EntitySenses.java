// Stand-in for Minecraft 1.16.5's EntitySenses (not the real class): only what this mod calls.
// (The game keeps it in net.minecraft.entity.ai; the mod only reaches it through MobEntity.func_70635_at().)
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;

public class EntitySenses {
    private final MobEntity entity;

    public EntitySenses(MobEntity entity) {
        this.entity = entity;
    }

    // canSee: a living entity in the same world with no non-air block on the line between the eyes
    public boolean func_75522_a(Entity other) {
        if (other == null || !other.func_70089_S() || other.field_70170_p != this.entity.field_70170_p) {
            return false;
        }
        Vector3d from = this.entity.func_174824_e(1.0F);
        Vector3d to = other.func_174824_e(1.0F);
        int steps = (int) (from.func_72438_d(to) * 4.0D);
        for (int i = 1; i < steps; ++i) {
            double t = (double) i / steps;
            BlockPos pos = new BlockPos(from.field_72450_a + (to.field_72450_a - from.field_72450_a) * t,
                    from.field_72448_b + (to.field_72448_b - from.field_72448_b) * t, from.field_72449_c + (to.field_72449_c - from.field_72449_c) * t);
            if (!other.field_70170_p.func_175623_d(pos)) {
                return false;
            }
        }
        return true;
    }
}
