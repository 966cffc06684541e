/*
 * A SkeletonEntity that moves by adding directly to its motion vector. MoveHelperController
 * replaces field_70765_h, and MoveRandomGoal picks nearby destinations around boundOrigin or the
 * current block. Every func_70071_h_ call keeps an effect applied and calls func_189654_d(true),
 * and field_70145_X is true only while the superclass runs. boundOrigin persists as three integer
 * NBT keys, and fired arrows get func_70015_d(100) plus a 600-tick effect.
 */
package com.calvafen.realtime.common.entities.entity;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.monster.SkeletonEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

public class SkeletonPlusEntity extends SkeletonEntity{
    /**
     * An optional anchor for random moves. When it is null, MoveRandomGoal centres its search on
     * func_233580_cy_() instead; the NBT methods and the accessors read and write it.
     */
    @Nullable
    private BlockPos boundOrigin;

    /**
     * 高级骷髅实体
     */
    public SkeletonPlusEntity(EntityType<? extends SkeletonEntity> type, World world) {
        super(type, world);
        // Replacing field_70765_h here routes the func_75642_a calls made by MoveRandomGoal into
        // MoveHelperController.
        this.field_70765_h = new MoveHelperController(this);
    }

    public void func_70071_h_() {
        // The flag is set just before the superclass call and cleared right after, so it is true
        // only during that call.
        this.field_70145_X = true;
        super.func_70071_h_();
        this.field_70145_X = false;
        // The 1200-tick effect is re-applied only when none is active, so an existing one is not
        // refreshed on each call.
        if (!this.func_70644_a(Effects.field_76426_n)){
            this.func_195064_c(new EffectInstance(Effects.field_76426_n, 1200));
        }
        // This runs on every func_70071_h_ call, not once at construction.
        this.func_189654_d(true);
    }

    protected boolean func_204609_dp() {
        return false;
    }

    /**
     * MoveRandomGoal is registered at priority 8 before the superclass adds its own goals.
     */
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(8, new SkeletonPlusEntity.MoveRandomGoal());
        super.func_184651_r();
    }

    /**
     * The superclass builds the arrow, and func_70015_d(100) applies whatever its type. Only
     * ArrowEntity adds the 600-tick EffectInstance with Effects.field_188424_y.
     */
    @Override
    protected AbstractArrowEntity func_213624_b(ItemStack arrowStack, float distanceFactor) {
        AbstractArrowEntity abstractarrowentity = super.func_213624_b(arrowStack, distanceFactor);
        abstractarrowentity.func_70015_d(100);
        if (abstractarrowentity instanceof ArrowEntity){
            ((ArrowEntity) abstractarrowentity).func_184558_a(new EffectInstance(Effects.field_188424_y,600));
        }
        return abstractarrowentity;
    }

    /**
     * The superclass is not called, so the difficulty argument is ignored and only the main-hand
     * slot is filled, with Items.field_151031_f.
     */
    @Override
    protected void func_180481_a(DifficultyInstance difficulty){
        this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151031_f));
    }

    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        // Only the presence of BoundX is checked before BoundY and BoundZ are read too. Data
        // without BoundX leaves boundOrigin unchanged.
        if (compound.func_74764_b("BoundX")){
            this.boundOrigin = new BlockPos(compound.func_74762_e("BoundX"), compound.func_74762_e("BoundY"),compound.func_74762_e("BoundZ"));
        }
    }

    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        // The three keys are written only when boundOrigin is set, so a null origin is saved as
        // the absence of BoundX.
        if (this.boundOrigin != null){
            compound.func_74768_a("BoundX", this.boundOrigin.func_177958_n());
            compound.func_74768_a("BoundY", this.boundOrigin.func_177956_o());
            compound.func_74768_a("BoundZ", this.boundOrigin.func_177952_p());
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
     * A controller that, for MOVE_TO, pushes the entity toward the wanted point by adding to its
     * motion on each call. It then turns the entity to face either its travel direction or
     * func_70638_az().
     */
    class MoveHelperController extends MovementController {
        public MoveHelperController(SkeletonPlusEntity p_i48867_2_) {
            super(p_i48867_2_);
        }

        public void func_75641_c() {
            // Only MOVE_TO is handled; any other action leaves motion and yaw untouched.
            if (this.field_188491_h == MovementController.Action.MOVE_TO) {
                Vector3d vector3d = new Vector3d(this.field_75646_b - SkeletonPlusEntity.this.func_226277_ct_(), this.field_75647_c - SkeletonPlusEntity.this.func_226278_cu_(), this.field_75644_d - SkeletonPlusEntity.this.func_226281_cx_());
                double distance = vector3d.func_72433_c();
                // Stops once the distance falls below the bounding box's func_72320_b(): the
                // action becomes WAIT and the motion is scaled by 0.5.
                if (distance < SkeletonPlusEntity.this.func_174813_aQ().func_72320_b()) {
                    this.field_188491_h = MovementController.Action.WAIT;
                    SkeletonPlusEntity.this.func_213317_d(SkeletonPlusEntity.this.func_213322_ci().func_186678_a(0.5D));
                } else {
                    // The offset is scaled to length field_75645_e × 0.05 before it is added. With
                    // the 0.25 speed that MoveRandomGoal passes, each call adds 0.0125 toward the
                    // target, whatever the distance.
                    SkeletonPlusEntity.this.func_213317_d(SkeletonPlusEntity.this.func_213322_ci().func_178787_e(vector3d.func_186678_a(this.field_75645_e * 0.05D / distance)));
                    // With no func_70638_az(), the yaw follows the new motion; otherwise it points
                    // at that entity. Both branches negate func_181159_b(x, z), multiply by 180/π
                    // and copy the result into field_70761_aq.
                    if (SkeletonPlusEntity.this.func_70638_az() == null) {
                        Vector3d motion = SkeletonPlusEntity.this.func_213322_ci();
                        SkeletonPlusEntity.this.field_70177_z = -((float) MathHelper.func_181159_b(motion.field_72450_a, motion.field_72449_c)) * (180F / (float) Math.PI);
                        SkeletonPlusEntity.this.field_70761_aq = SkeletonPlusEntity.this.field_70177_z;
                    } else {
                        double dx = SkeletonPlusEntity.this.func_70638_az().func_226277_ct_() - SkeletonPlusEntity.this.func_226277_ct_();
                        double dz = SkeletonPlusEntity.this.func_70638_az().func_226281_cx_() - SkeletonPlusEntity.this.func_226281_cx_();
                        SkeletonPlusEntity.this.field_70177_z = -((float) MathHelper.func_181159_b(dx, dz)) * (180F / (float) Math.PI);
                        SkeletonPlusEntity.this.field_70761_aq = SkeletonPlusEntity.this.field_70177_z;
                    }
                }

            }
        }
    }

    /**
     * A wander goal that claims the MOVE flag and issues at most one destination each time it
     * runs.
     */
    class MoveRandomGoal extends Goal {
        public MoveRandomGoal() {
            this.func_220684_a(EnumSet.of(Flag.MOVE));
        }

        /**
         * Starts only while func_70605_aq().func_75640_a() is false, and then on a 1-in-7 roll,
         * since nextInt(7) yields 0..6.
         */
        public boolean func_75250_a() {
            return !SkeletonPlusEntity.this.func_70605_aq().func_75640_a() && SkeletonPlusEntity.this.field_70146_Z.nextInt(7) == 0;
        }

        public boolean func_75253_b() {
            return false;
        }

        /**
         * Picks the anchor, then tries up to three random offsets: x and z from nextInt(15) - 7
         * (−7..7) and y from nextInt(11) - 5 (−5..5). The first destination where func_175623_d is
         * true goes to the controller at its block centre (+0.5) with speed 0.25. If all three
         * tries fail, nothing is issued.
         */
        public void func_75246_d() {
            BlockPos blockpos = SkeletonPlusEntity.this.getBoundOrigin();
            if (blockpos == null) {
                blockpos = SkeletonPlusEntity.this.func_233580_cy_();
            }

            for(int i = 0; i < 3; ++i) {
                BlockPos destination = blockpos.func_177982_a(SkeletonPlusEntity.this.field_70146_Z.nextInt(15) - 7, SkeletonPlusEntity.this.field_70146_Z.nextInt(11) - 5, SkeletonPlusEntity.this.field_70146_Z.nextInt(15) - 7);
                if (SkeletonPlusEntity.this.field_70170_p.func_175623_d(destination)) {
                    SkeletonPlusEntity.this.field_70765_h.func_75642_a(destination.func_177958_n() + 0.5D, destination.func_177956_o() + 0.5D, destination.func_177952_p() + 0.5D, 0.25D);
                    // The look request, with 180.0F and 20.0F, is made only when func_70638_az()
                    // is null.
                    if (SkeletonPlusEntity.this.func_70638_az() == null) {
                        SkeletonPlusEntity.this.func_70671_ap().func_75650_a(destination.func_177958_n() + 0.5D, destination.func_177956_o() + 0.5D, destination.func_177952_p() + 0.5D, 180.0F, 20.0F);
                    }
                    break;
                }
            }

        }
    }
}
