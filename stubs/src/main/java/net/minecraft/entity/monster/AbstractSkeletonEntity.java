// Stand-in for Minecraft 1.16.5's AbstractSkeletonEntity (not the real class): only what this mod calls.
package net.minecraft.entity.monster;

import net.minecraft.block.BlockState;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class AbstractSkeletonEntity extends MonsterEntity implements IRangedAttackMob {
    protected AbstractSkeletonEntity(EntityType<? extends AbstractSkeletonEntity> type, World world) {
        super(type, world);
    }

    protected void func_184651_r() {
        // The real class also adds sun-hiding and wolf-avoiding goals and a turtle target.
        this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, IronGolemEntity.class, true));
    }

    public static AttributeModifierMap.MutableAttribute func_234275_m_() {
        return MonsterEntity.func_234295_eP_().func_233815_a_(Attributes.field_233821_d_, 0.25D);
    }

    protected void func_180429_a(BlockPos pos, BlockState state) {
        this.func_184185_a(this.func_190727_o(), 0.15F, 1.0F);
    }

    protected abstract SoundEvent func_190727_o();

    // Shoots one arrow at the target: built by func_213624_b, aimed at the target and added to the world.
    public void func_82196_d(LivingEntity target, float distanceFactor) {
        AbstractArrowEntity arrow = this.func_213624_b(ItemStack.field_190927_a, distanceFactor);
        // The real shot aims at a third of target height, lifts by a fifth of horizontal distance,
        // adds difficulty spread and a sound; here it flies along the line between the two mobs'
        // foot positions.
        Vector3d aim = new Vector3d(target.func_226277_ct_() - this.func_226277_ct_(), target.func_226278_cu_() - this.func_226278_cu_(),
                target.func_226281_cx_() - this.func_226281_cx_());
        arrow.func_213317_d(aim.func_72432_b().func_186678_a(1.6D));
        this.field_70170_p.func_217376_c(arrow);
    }

    // Builds the arrow this skeleton shoots; the arrow stack and distance factor are not used here.
    protected AbstractArrowEntity func_213624_b(ItemStack arrowStack, float distanceFactor) {
        return new ArrowEntity(this.field_70170_p, this);
    }
}
