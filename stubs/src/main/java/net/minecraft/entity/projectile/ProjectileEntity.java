// Stand-in for Minecraft 1.16.5's ProjectileEntity (not the real class): only what this mod calls.
package net.minecraft.entity.projectile;

import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class ProjectileEntity extends Entity {
    @Nullable
    private Entity owner;

    protected ProjectileEntity(EntityType<? extends ProjectileEntity> type, World world) {
        super(type, world);
    }

    public void func_212361_a(@Nullable Entity owner) {
        this.owner = owner;
    }

    @Nullable
    public Entity func_234616_v_() {
        return this.owner;
    }

    // shoot: direction normalised, a little gaussian spread scaled by inaccuracy, then scaled by velocity
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        Vector3d vec = new Vector3d(x, y, z).func_72432_b()
                .func_72441_c(this.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy,
                        this.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy,
                        this.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy)
                .func_186678_a(velocity);
        this.func_213317_d(vec);
        double horizontal = Math.sqrt(func_213296_b(vec));
        this.field_70177_z = (float) Math.toDegrees(Math.atan2(vec.field_72450_a, vec.field_72449_c));
        this.field_70125_A = (float) Math.toDegrees(Math.atan2(vec.field_72448_b, horizontal));
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
    }

    // shoot from a shooter's rotation; the shooter's own motion is added on top
    public void func_234612_a_(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
        double p = Math.toRadians(pitch);
        double yw = Math.toRadians(yaw);
        double x = -Math.sin(yw) * Math.cos(p);
        double y = -Math.sin(Math.toRadians(pitch + pitchOffset));
        double z = Math.cos(yw) * Math.cos(p);
        this.func_70186_c(x, y, z, velocity, inaccuracy);
        Vector3d shooterMotion = shooter.func_213322_ci();
        this.func_213317_d(this.func_213322_ci().func_72441_c(shooterMotion.field_72450_a, shooter.field_70122_E ? 0.0D : shooterMotion.field_72448_b, shooterMotion.field_72449_c));
    }

    // the stand-in's flight, each tick: tests the path for a hit, moves, then air drag 0.99 and the given gravity
    protected void fly(double gravity) {
        this.checkImpact();
        this.moveByMotion();
        Vector3d m = this.func_213322_ci().func_186678_a(0.99D);
        if (!this.func_189652_ae()) {
            m = m.func_72441_c(0.0D, -gravity, 0.0D);
        }
        this.func_213317_d(m);
    }

    // the stand-in's hit test, before a move: the path to the next position is sampled in short steps; the first
    // non-air block or living entity (other than the owner) met there is the hit, as the game's ray trace would find
    private void checkImpact() {
        if (this.field_70170_p == null || this.field_70128_L) {
            return;
        }
        Vector3d m = this.func_213322_ci();
        int steps = Math.max(1, (int) Math.ceil(m.func_72433_c() / 0.25D));
        double w = this.func_213311_cf() / 2.0D + 0.3D;
        for (int i = 1; i <= steps; ++i) {
            double f = (double) i / steps;
            double x = this.func_226277_ct_() + m.field_72450_a * f;
            double y = this.func_226278_cu_() + m.field_72448_b * f;
            double z = this.func_226281_cx_() + m.field_72449_c * f;
            AxisAlignedBB box = new AxisAlignedBB(x - w, y - 0.3D, z - w, x + w, y + this.func_213302_cg() + 0.3D, z + w);
            List<LivingEntity> hits = this.field_70170_p.func_217374_a(LivingEntity.class, EntityPredicate.field_221016_a, null, box);
            for (LivingEntity hit : hits) {
                if (hit != this.owner) {
                    this.func_70227_a(new EntityRayTraceResult(hit, new Vector3d(x, y, z)));
                    return;
                }
            }
            BlockPos pos = new BlockPos(x, y, z);
            if (this.field_70170_p.func_180495_p(pos).func_177230_c() != Blocks.field_150350_a) {
                this.func_70227_a(new BlockRayTraceResult(new Vector3d(x, y, z), Direction.UP, pos, false));
                return;
            }
        }
    }

    protected void func_70227_a(RayTraceResult result) {
        if (result instanceof EntityRayTraceResult) {
            this.func_213868_a((EntityRayTraceResult) result);
        } else if (result instanceof BlockRayTraceResult) {
            this.func_230299_a_((BlockRayTraceResult) result);
        }
    }

    protected void func_213868_a(EntityRayTraceResult result) {
    }

    protected void func_230299_a_(BlockRayTraceResult result) {
    }
}
