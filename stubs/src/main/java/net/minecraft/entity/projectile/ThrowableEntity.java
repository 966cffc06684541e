// Stand-in for Minecraft 1.16.5's ThrowableEntity (not the real class): only what this mod calls.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public abstract class ThrowableEntity extends ProjectileEntity {
    protected ThrowableEntity(EntityType<? extends ThrowableEntity> type, World world) {
        super(type, world);
    }

    protected ThrowableEntity(EntityType<? extends ThrowableEntity> type, double x, double y, double z, World world) {
        this(type, world);
        this.func_70107_b(x, y, z);
    }

    protected ThrowableEntity(EntityType<? extends ThrowableEntity> type, LivingEntity thrower, World world) {
        // Minecraft subtracts (double) 0.1F, a hair more than 0.1, but this stub subtracts 0.1D
        // exactly.
        this(type, thrower.func_226277_ct_(), thrower.func_226280_cw_() - 0.1D, thrower.func_226281_cx_(), world);
        this.func_212361_a(thrower);
    }

    protected float func_70185_h() {
        return 0.03F;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        this.fly(this.func_70185_h());
    }
}
