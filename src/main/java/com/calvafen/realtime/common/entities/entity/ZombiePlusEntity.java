/*
 * Zombie variant that adds a charge attack and random wandering near an optional bound origin,
 * with both moves steered by a movement controller that adds velocity directly instead of walking.
 * The two added goals set targets on field_70765_h, and MoveHelperController reads them on each
 * update. The charging state is bit 1 of the DATA_FLAGS_ID entity data byte: ChargeAttackGoal sets
 * and clears it, and its continue check reads it. boundOrigin is saved to and loaded from NBT, and
 * MoveRandomGoal centres its wander boxes on it when it is set.
 */
package com.calvafen.realtime.common.entities.entity;

import com.calvafen.realtime.common.entities.type.EntitiesType;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

public class ZombiePlusEntity extends ZombieEntity {
    @Nullable
    private BlockPos boundOrigin;
    /**
     * One byte of flag bits, read and written only through getFlag and setFlag; it is registered
     * with value 0 in func_70088_a.
     */
    protected static final DataParameter<Byte> DATA_FLAGS_ID = EntityDataManager.func_187226_a(ZombiePlusEntity.class,
            DataSerializers.field_187191_a);

    public ZombiePlusEntity(EntityType<? extends ZombiePlusEntity> type, World world) {
        super(type, world);
        // Swaps in MoveHelperController, so any target placed in field_70765_h is reached by
        // adding to motion rather than by the inherited controller.
        this.field_70765_h = new MoveHelperController(this);
    }

    public ZombiePlusEntity(World world) {
        this(EntitiesType.ZOMBIE_PLUS.get(), world);
    }

    protected void func_184651_r() {
        // Both goals are added before the superclass's own goals, at priorities 4 and 8.
        this.field_70714_bg.func_75776_a(4, new ZombiePlusEntity.ChargeAttackGoal());
        this.field_70714_bg.func_75776_a(8, new ZombiePlusEntity.MoveRandomGoal());
        super.func_184651_r();
    }

    protected void func_180481_a(DifficultyInstance p_180481_1_) {
        // The roll succeeds with chance 0.05 on Difficulty.HARD and 0.01 otherwise; on failure the
        // main hand is left as it is.
        if (this.field_70146_Z.nextFloat() < (this.field_70170_p.func_175659_aa() == Difficulty.HARD ? 0.05F : 0.01F)) {
            // nextInt(3) yields 0, 1 or 2, so field_151040_l is picked one time in three and
            // field_151037_a two times in three.
            int i = this.field_70146_Z.nextInt(3);
            if (i == 0) {
                this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151040_l));
            } else {
                this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151037_a));
            }
        }

    }

    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(DATA_FLAGS_ID, (byte) 0);
    }

    public void func_70071_h_() {
        // field_70145_X is true only while the superclass update runs; it is false again before
        // the effect check and after this method returns.
        this.field_70145_X = true;
        super.func_70071_h_();
        this.field_70145_X = false;
        // The effect is added for 1200 ticks only when it is absent, so it is kept running without
        // being reset on every update.
        if (!this.func_70644_a(Effects.field_76426_n)) {
            this.func_195064_c(new EffectInstance(Effects.field_76426_n, 1200));
        }

        this.func_189654_d(true);
    }

    protected boolean func_204609_dp() {
        return false;
    }

    public void func_70037_a(CompoundNBT p_70037_1_) {
        super.func_70037_a(p_70037_1_);
        // Only BoundX is checked; when it is present, BoundY and BoundZ are read with it.
        if (p_70037_1_.func_74764_b("BoundX")) {
            this.boundOrigin = new BlockPos(p_70037_1_.func_74762_e("BoundX"), p_70037_1_.func_74762_e("BoundY"),
                    p_70037_1_.func_74762_e("BoundZ"));
        }
    }

    public void func_213281_b(CompoundNBT p_213281_1_) {
        super.func_213281_b(p_213281_1_);
        // With no bound origin nothing is written, so a later load leaves boundOrigin null.
        if (this.boundOrigin != null) {
            p_213281_1_.func_74768_a("BoundX", this.boundOrigin.func_177958_n());
            p_213281_1_.func_74768_a("BoundY", this.boundOrigin.func_177956_o());
            p_213281_1_.func_74768_a("BoundZ", this.boundOrigin.func_177952_p());
        }
    }

    @Nullable
    public BlockPos getBoundOrigin() {
        return this.boundOrigin;
    }

    public void setBoundOrigin(@Nullable BlockPos boundOrigin) {
        this.boundOrigin = boundOrigin;
    }

    /**
     * Example: with flags 3 and mask 1, 3 & 1 is 1, so the result is true.
     */
    private boolean getFlag(int mask) {
        int flags = this.field_70180_af.func_187225_a(DATA_FLAGS_ID).byteValue();
        return (flags & mask) != 0;
    }

    /**
     * Example: with flags 1, clearing mask 1 gives 1 & ~1 = 0. The & 255 keeps the low eight bits
     * before the byte cast.
     */
    private void setFlag(int mask, boolean value) {
        int flags = this.field_70180_af.func_187225_a(DATA_FLAGS_ID).byteValue();
        if (value) {
            flags = flags | mask;
        } else {
            flags = flags & ~mask;
        }

        this.field_70180_af.func_187227_b(DATA_FLAGS_ID, (byte) (flags & 255));
    }

    public boolean isCharging() {
        return this.getFlag(1);
    }

    public void setIsCharging(boolean value) {
        this.setFlag(1, value);
    }

    class ChargeAttackGoal extends Goal {
        public ChargeAttackGoal() {
            this.func_220684_a(EnumSet.of(Flag.MOVE));
        }

        /**
         * Starts only when there is a target, field_70605_aq().func_75640_a() is false, a
         * one-in-seven roll hits, and func_70068_e to the target is above 4.0.
         */
        public boolean func_75250_a() {
            if (ZombiePlusEntity.this.func_70638_az() != null && !ZombiePlusEntity.this.func_70605_aq().func_75640_a()
                    && ZombiePlusEntity.this.field_70146_Z.nextInt(7) == 0) {
                return ZombiePlusEntity.this.func_70068_e(ZombiePlusEntity.this.func_70638_az()) > 4.0D;
            } else {
                return false;
            }
        }

        /**
         * The goal ends once any part fails, for example when func_75246_d clears the charging
         * flag after a hit.
         */
        public boolean func_75253_b() {
            return ZombiePlusEntity.this.func_70605_aq().func_75640_a() && ZombiePlusEntity.this.isCharging()
                    && ZombiePlusEntity.this.func_70638_az() != null && ZombiePlusEntity.this.func_70638_az().func_70089_S();
        }

        /**
         * func_70638_az is not null-checked here because func_75250_a has just required it. The
         * controller is aimed at the target's func_174824_e(1.0F) point with speed 1.0.
         */
        public void func_75249_e() {
            LivingEntity livingentity = ZombiePlusEntity.this.func_70638_az();
            Vector3d vector3d = livingentity.func_174824_e(1.0F);
            ZombiePlusEntity.this.field_70765_h.func_75642_a(vector3d.field_72450_a, vector3d.field_72448_b,
                    vector3d.field_72449_c, 1.0D);
            ZombiePlusEntity.this.setIsCharging(true);
        }

        public void func_75251_c() {
            ZombiePlusEntity.this.setIsCharging(false);
        }

        public void func_75246_d() {
            LivingEntity livingentity = ZombiePlusEntity.this.func_70638_az();
            // Overlapping bounding boxes count as a hit. The attack is made and the flag is
            // cleared, so the continue check fails on the next call.
            if (ZombiePlusEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) {
                ZombiePlusEntity.this.func_70652_k(livingentity);
                ZombiePlusEntity.this.setIsCharging(false);
            } else {
                double distanceSq = ZombiePlusEntity.this.func_70068_e(livingentity);
                // Only when func_70068_e is under 9.0 is the aim point refreshed to where the
                // target is now. Farther away, the charge keeps its earlier point.
                if (distanceSq < 9.0D) {
                    Vector3d vector3d = livingentity.func_174824_e(1.0F);
                    ZombiePlusEntity.this.field_70765_h.func_75642_a(vector3d.field_72450_a, vector3d.field_72448_b,
                            vector3d.field_72449_c, 1.0D);
                }
            }

        }
    }

    /**
     * Acts only when the action is MOVE_TO. Other actions do nothing here because the superclass
     * update is not called.
     */
    class MoveHelperController extends MovementController {
        public MoveHelperController(ZombiePlusEntity p_i45840_2_) {
            super(p_i45840_2_);
        }

        public void func_75641_c() {
            if (this.field_188491_h == Action.MOVE_TO) {
                Vector3d vector3d = new Vector3d(this.field_75646_b - ZombiePlusEntity.this.func_226277_ct_(),
                        this.field_75647_c - ZombiePlusEntity.this.func_226278_cu_(),
                        this.field_75644_d - ZombiePlusEntity.this.func_226281_cx_());
                double distance = vector3d.func_72433_c();
                // Once the offset is shorter than func_72320_b of the bounding box, the controller
                // switches to WAIT and halves the motion, for example (0.2, 0, 0) to (0.1, 0, 0).
                if (distance < ZombiePlusEntity.this.func_174813_aQ().func_72320_b()) {
                    this.field_188491_h = Action.WAIT;
                    ZombiePlusEntity.this.func_213317_d(ZombiePlusEntity.this.func_213322_ci().func_186678_a(0.5D));
                } else {
                    // This adds a step of length speed × 0.05 toward the target, because dividing
                    // by distance turns the offset into a unit direction. At speed 1.0 the motion
                    // grows by 0.05 per update.
                    ZombiePlusEntity.this.func_213317_d(ZombiePlusEntity.this.func_213322_ci().func_178787_e(
                            vector3d.func_186678_a(this.field_75645_e * 0.05D / distance)));
                    // With no target the yaw follows the motion vector; otherwise it faces the
                    // target on the x/z plane. 57.295776 converts radians to degrees, so dx 1 and
                    // dz 0 give atan2 of π/2 and a yaw of -90.
                    if (ZombiePlusEntity.this.func_70638_az() == null) {
                        Vector3d motion = ZombiePlusEntity.this.func_213322_ci();
                        ZombiePlusEntity.this.field_70177_z = -((float) MathHelper.func_181159_b(motion.field_72450_a,
                                motion.field_72449_c)) * 57.295776F;
                        // field_70761_aq is set to the same yaw so both angles stay equal.
                        ZombiePlusEntity.this.field_70761_aq = ZombiePlusEntity.this.field_70177_z;
                    } else {
                        double dx = ZombiePlusEntity.this.func_70638_az().func_226277_ct_()
                                - ZombiePlusEntity.this.func_226277_ct_();
                        double dz = ZombiePlusEntity.this.func_70638_az().func_226281_cx_()
                                - ZombiePlusEntity.this.func_226281_cx_();
                        ZombiePlusEntity.this.field_70177_z = -((float) MathHelper.func_181159_b(dx, dz)) * 57.295776F;
                        ZombiePlusEntity.this.field_70761_aq = ZombiePlusEntity.this.field_70177_z;
                    }
                }
            }

        }
    }

    class MoveRandomGoal extends Goal {
        public MoveRandomGoal() {
            this.func_220684_a(EnumSet.of(Flag.MOVE));
        }

        /**
         * Runs only when field_70605_aq().func_75640_a() is false, on a one-in-seven roll. Its
         * continue check always returns false, so each run is a single pick.
         */
        public boolean func_75250_a() {
            return !ZombiePlusEntity.this.func_70605_aq().func_75640_a()
                    && ZombiePlusEntity.this.field_70146_Z.nextInt(7) == 0;
        }

        public boolean func_75253_b() {
            return false;
        }

        public void func_75246_d() {
            BlockPos blockpos = ZombiePlusEntity.this.getBoundOrigin();
            if (blockpos == null) {
                // Without a bound origin the box is centred on func_233580_cy_ instead.
                blockpos = ZombiePlusEntity.this.func_233580_cy_();
            }

            // Up to three random spots are tried, and the first one for which func_175623_d is
            // true is used. If all three fail, no move is set. The offsets run from -7 to 7 on x
            // and z and from -5 to 5 on y; rolls 0, 10 and 14 give (-7, +5, +7).
            for (int i = 0; i < 3; ++i) {
                BlockPos destination = blockpos.func_177982_a(ZombiePlusEntity.this.field_70146_Z.nextInt(15) - 7,
                        ZombiePlusEntity.this.field_70146_Z.nextInt(11) - 5,
                        ZombiePlusEntity.this.field_70146_Z.nextInt(15) - 7);
                if (ZombiePlusEntity.this.field_70170_p.func_175623_d(destination)) {
                    // Adding 0.5 aims at the block centre. At speed 0.25 the controller adds 0.25
                    // × 0.05 = 0.0125 per update.
                    ZombiePlusEntity.this.field_70765_h.func_75642_a(destination.func_177958_n() + 0.5D,
                            destination.func_177956_o() + 0.5D, destination.func_177952_p() + 0.5D, 0.25D);
                    // The look target is set only when func_70638_az is null.
                    if (ZombiePlusEntity.this.func_70638_az() == null) {
                        ZombiePlusEntity.this.func_70671_ap().func_75650_a(destination.func_177958_n() + 0.5D,
                                destination.func_177956_o() + 0.5D, destination.func_177952_p() + 0.5D, 180.0F, 20.0F);
                    }
                    break;
                }
            }

        }
    }
}
