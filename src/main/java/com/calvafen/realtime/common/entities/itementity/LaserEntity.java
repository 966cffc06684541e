/*
 * Projectile item entity whose aiming method sets its motion from a direction, a Gaussian spread
 * and a speed, then points its yaw and pitch along that motion. The two-argument constructor fills
 * in EntitiesType.LASER_ENTITY. The item it reports is Items.SUPER_ENDER_PEARL, the same one
 * SuperEnderPearlEntity uses.
 */
package com.calvafen.realtime.common.entities.itementity;

import com.calvafen.realtime.common.entities.type.EntitiesType;
import com.calvafen.realtime.common.inits.Items;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class LaserEntity extends ProjectileItemEntity {
    public LaserEntity(EntityType<? extends LaserEntity> p_i50155_1_, World p_i50155_2_) {
        super(p_i50155_1_, p_i50155_2_);
    }

    public LaserEntity(EntityType<? extends LaserEntity> p_i50156_1_, double p_i50156_2_, double p_i50156_4_,
            double p_i50156_6_, World p_i50156_8_) {
        super(p_i50156_1_, p_i50156_2_, p_i50156_4_, p_i50156_6_, p_i50156_8_);
    }

    public LaserEntity(LivingEntity p_i50158_2_, World p_i50158_3_) {
        super(EntitiesType.LASER_ENTITY.get(), p_i50158_2_, p_i50158_3_);
    }

    /**
     * The direction is normalized first and the spread is added before scaling, so the last
     * argument sets the spread and the one before it sets the speed. Example: (3, 0, 4) with
     * spread 0 and speed 1.5 becomes (0.6, 0, 0.8) and then (0.9, 0, 1.2).
     */
    public void func_70186_c(double p_70186_1_, double p_70186_3_, double p_70186_5_, float p_70186_7_,
            float p_70186_8_) {
        Vector3d vector3d = new Vector3d(p_70186_1_, p_70186_3_, p_70186_5_)
                .func_72432_b()
                .func_72441_c(this.field_70146_Z.nextGaussian() * 0.0075F * p_70186_8_,
                        this.field_70146_Z.nextGaussian() * 0.0075F * p_70186_8_,
                        this.field_70146_Z.nextGaussian() * 0.0075F * p_70186_8_)
                .func_186678_a(p_70186_7_);
        this.func_213317_d(vector3d);
        float horizontalLength = MathHelper.func_76133_a(func_213296_b(vector3d));
        // Yaw and pitch in degrees come from atan2 on the new motion. Pitch uses its horizontal
        // length.
        this.field_70177_z = (float) (MathHelper.func_181159_b(vector3d.field_72450_a, vector3d.field_72449_c)
                * (180F / (float) Math.PI));
        this.field_70125_A = (float) (MathHelper.func_181159_b(vector3d.field_72448_b, horizontalLength)
                * (180F / (float) Math.PI));
        // field_70126_B and field_70127_C are given the new yaw and pitch too, so both pairs match
        // right after aiming.
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
    }

    public void func_234612_a_(Entity p_234612_1_, float p_234612_2_, float p_234612_3_, float p_234612_4_,
            float p_234612_5_, float p_234612_6_) {
        // Forwards every argument to the superclass unchanged.
        super.func_234612_a_(p_234612_1_, p_234612_2_, p_234612_3_, p_234612_4_, p_234612_5_, p_234612_6_);
    }

    protected Item func_213885_i() {
        return Items.SUPER_ENDER_PEARL.get();
    }
}
