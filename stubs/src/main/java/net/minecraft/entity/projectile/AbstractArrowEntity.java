// Stand-in for Minecraft 1.16.5's AbstractArrowEntity (not the real class): only what this mod calls.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends ProjectileEntity {
    protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
        super(type, world);
    }

    protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
        this(type, world);
        this.func_70107_b(x, y, z);
    }

    protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
        this(type, shooter.func_226277_ct_(), shooter.func_226280_cw_() - 0.1D, shooter.func_226281_cx_(), world);
        this.func_212361_a(shooter);
    }

    // tests the path for a hit, moves, then air drag 0.99 and gravity 0.05
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        this.checkImpact();
        this.moveByMotion();
        Vector3d m = this.func_213322_ci().func_186678_a(0.99D);
        if (!this.func_189652_ae()) {
            m = m.func_72441_c(0.0D, -0.05D, 0.0D);
        }
        this.func_213317_d(m);
    }
}
